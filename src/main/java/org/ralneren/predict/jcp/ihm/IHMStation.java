/*
 * Marks the station on the map: its pixel position is fixed once from the Qth, and paint draws a
 * small red dot with the call sign in blue.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.ralneren.predict.jcp.Qth;

 public class IHMStation implements IHMmap
{
  int posx,posy;
  String name;

  public IHMStation(Dimension Map,Qth Station)
  {
    // On a 720 by 360 map, longitude -90 gives x 180 and latitude 45 gives y 90.
    double dpx = (Map.getWidth()/360)*(180+Station.getLongitude ());
    double dpy = (Map.getHeight()/180)*(90-Station.getLatitude ());
    posx = (new Double(dpx)).intValue();
    posy =(new Double(dpy)).intValue();
    this.name = Station.getCallSign() ;
  }

  public String getName() {return name;}
  
  public void paint(Graphics g)
  {
      g.setColor(Color.red);
      g.fillOval(posx-2,posy-2,4,4);
      g.setColor(Color.blue);
      g.drawString(name,posx + 5, posy + 5);
  }
}
