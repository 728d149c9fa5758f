package org.ralneren.predict.jcp.ihm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.ralneren.predict.jcp.position;

/**
 * Map marker for the sun or moon. It is placed by azimuth and elevation, not by latitude and
 * longitude.
 */
public class IHMPlanet implements IHMmap
{
    String _planetName=null;
    position _Planet=null;
    Dimension _Map;
    int posx,posy;
    Color _Color;

    public IHMPlanet(Dimension Map,position P,String name, Color color)
    {
       _planetName=name;
       _Planet=P;
       _Map = Map;
       _Color=color;
    }

    public void paint(Graphics g)
    {
       System.out.println("map " + _Map + "planet "+_Planet);
      // getWidth is a double, so there is no integer division. For a width of 720 and azimuth 90:
      // 2 * 270 = 540 px; azimuths above 180 wrap round to the left half, 270 giving 180 px.
      double dpx = (_Map.getWidth()/360)*((180+_Planet.getAzimut())%360);
      double dpy = (_Map.getHeight()/180)*(90-_Planet.getElevation());
      posx = (new Double(dpx)).intValue();
      posy =(new Double(dpy)).intValue();
      g.setColor(_Color);
      // A 20-pixel disc centred on the point.
      g.fillOval(posx-10,posy-10,20,20);
    }
    
    public String getName()
    {
      return _planetName;
    }
}
