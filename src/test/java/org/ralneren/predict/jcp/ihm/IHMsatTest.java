package org.ralneren.predict.jcp.ihm;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.Test;
import org.ralneren.predict.jcp.LiveTrkData;

public class IHMsatTest {

  /**
   * On a 360x180 map a point is (180 + longitude, 90 - latitude), so every ring point can be read
   * back and its distance from the sub-satellite point measured.
   */
  @Test
  public void footprintPointsLieAtTheFootprintRadius() {
    double[][] cases = { {62, -10, 16000}, {70, -10, 5000}, {-80, 30, 5000}, {0, 20, 5000} };
    IHMsat sat = new IHMsat(new Dimension(360, 180), new LiveTrkData("TEST"));
    for (double[] c : cases) {
      sat.footprint(c[0], c[1], c[2]);
      double lat = Math.toRadians(c[0]);
      for (int n = 0; n < 360; n++) {
        double plat = Math.toRadians(90 - sat.fpy[n]);
        double dlong = Math.toRadians(sat.fpx[n] - 180 - c[1]);
        double d = Math.acos(Math.sin(lat) * Math.sin(plat)
            + Math.cos(lat) * Math.cos(plat) * Math.cos(dlong));
        assertEquals("lat " + c[0] + " azimuth " + n, 0.5 * c[2] / 6378.16, d, 1e-6);
      }
    }
  }

  /** Two negatives give the arccos of their quotient, as two positives do. */
  @Test
  public void arccosOfTwoNegatives() {
    IHMsat sat = new IHMsat(new Dimension(360, 180), new LiveTrkData("TEST"));
    assertEquals(Math.acos(0.5), sat.arccos(-1, -2), 1e-12);
  }
}
