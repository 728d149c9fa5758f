package org.ralneren.predict.jcp.ihm;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import org.junit.Test;
import org.ralneren.predict.jcp.position;

public class IHMPlanetTest {

  /** On a 360x180 map, azimuth 270 lies a quarter of the width from the left edge. */
  @Test
  public void azimuthAbove180StaysOnTheMap() {
    IHMPlanet sun =
        new IHMPlanet(new Dimension(360, 180), new position(270, 0), "SUN", Color.yellow);
    sun.paint(new BufferedImage(360, 180, BufferedImage.TYPE_INT_RGB).getGraphics());
    assertEquals(90, sun.posx);
    assertEquals(90, sun.posy);
  }
}
