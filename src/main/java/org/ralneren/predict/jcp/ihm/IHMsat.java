/*
 * Draws one tracked satellite on the map from its LiveTrkData. Each paint reads the current
 * position, picks a colour from the visibility code, maps the position to pixels and optionally
 * draws the footprint circle. It then appends the position to a 2000-entry ring buffer that is
 * drawn as a trace. The table switches both flags, and the trace grows with every repaint, not
 * only with data updates.
 */
package org.ralneren.predict.jcp.ihm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import org.ralneren.predict.jcp.LiveTrkData;

public class IHMsat implements IHMmap
{
    
  int posx, posy;
  String name;
  /**
   * Radius used to turn the footprint distance into an angle, in the same unit as the footprint.
   */
  static final double Rayon_Terre = 6378.16;
  /**
   * Footprint outline in pixels, one point per degree of azimuth, rewritten by every footprint
   * call.
   */
  double[] fpx = new double[360];
  double[] fpy = new double[360];
  Color _color;
  public LiveTrkData _sat;
  Dimension _Map;
  int[] Trx = new int[2000];
  int[] Try = new int[2000];
  /**
   * nbTr is how many trace points to draw, nbTrEnCours the next slot to write, and NbtrTotal
   * becomes 1 once the buffer has wrapped.
   */
  int nbTr = 0; 
  int nbTrEnCours = 0;
  int NbtrTotal = 0;
  public boolean _FPVisible = true;
  public boolean _TRACEVisible = true;
  
    public boolean isFPVisible()
    {
        return _FPVisible;
    }

    public boolean isTraceVisible()
    {
        return _TRACEVisible;
    }

    public void setFPVisible(boolean b)
    {
        _FPVisible =b;
    }

    public void setTraceVisible(boolean b)
    {
        _TRACEVisible =b;
    }

    
  public IHMsat(Dimension Map,LiveTrkData sat)
  {
    _sat = sat;
    _Map = Map;
   
  }
  
  public String getName()
  {  return _sat.getName();
  }
 
  public void setColor(Color C )
  {
  _color = C ;
  }
  
  public void paint(Graphics g)
  {
    double longitude = convertlong (_sat.getLong ());
    name = _sat.getName();
    
    // "V" draws in red, "D" in black, any other code in green.
    if (_sat.getVisibility().compareTo("V")==0)
      _color=Color.red;
    else
      if (_sat.getVisibility().compareTo("D")==0)
        _color=Color.black;
      else
        _color=Color.green;
    
    g.setColor(_color);
    
    double dpx = (_Map.getWidth()/360)*(180+longitude);
    double dpy = (_Map.getHeight()/180)*(90-_sat.getLat ());
    posx = (new Double(dpx)).intValue();
    posy =(new Double(dpy)).intValue();
    if (_FPVisible)
    {
        footprint(_sat.getLat(), longitude, _sat.getFootprint());
        for (int n = 0; n < 360; n++)
        {
          // A line whose ends are the same point draws one pixel.
          g.drawLine((int) fpx[n], (int) fpy[n], (int) fpx[n], (int) fpy[n]);
        }
    }

    // ring buffer of the last 2000 positions
    Trx[nbTrEnCours   ] = posx;
    Try[nbTrEnCours++ ] = posy;
    
       
    
    // On the 2000th paint the index wraps to 0, and from then on all 2000 slots are drawn; the
    // 2001st paint overwrites slot 0.
    if(nbTrEnCours==2000)
    {
     nbTrEnCours=0;
     NbtrTotal=1;
    }

    if(NbtrTotal==1)
    nbTr=2000;
    else
    nbTr=nbTrEnCours;
    
     if (_TRACEVisible)
    {
        for (int m = 0; m < nbTr; m++)
        {
          g.drawLine(Trx[m], Try[m], Trx[m], Try[m]);
        }
    }
    g.fillOval(posx-2,posy-2,4,4);
    g.drawString(name,posx + 5, posy + 5);
  }
  
  
  /**
   * Shifts longitudes above 180 down by 360, so 270 becomes -90; values at or below 180 are
   * returned unchanged.
   */
  double convertlong (double longitude )
  {
    double _longitude = longitude;
    
    while (_longitude > 180 )
  {
    _longitude -=360;
  }
    
    return _longitude; 
  }
  
   /**
    * Gives acos(x/y) when x and y have the same sign or y is positive, and PI plus it when x is
    * positive and y negative. It gives 0 when either is zero.
    */
   double arccos (double x , double y )
    {
        double result=0;
        double fraction=x/y;
        
        if ((x>0) && (y>0))
        result = Math.acos ( fraction);
    
        if ((x<0) && (y<0))
        result = Math.acos ( fraction);
    
        if ((x<0) && (y>0))
        result = Math.acos (fraction);
    
        if ((x>0) && (y<0))
        result = Math.PI+Math.acos (fraction);
    
      return result;
    }
    
  double terre_RO = Rayon_Terre;
   
   
   void footprint (double ssplat,double ssplong,double footprint   )
  {
    
    double _ssplat = Math.toRadians (ssplat);
    double  _ssplong= Math.toRadians (ssplong);
    // Angular radius of the footprint in radians: a footprint of 5000 gives 2500 / 6378.16, about
    // 0.392 rad or 22.5 degrees.
    double beta = (0.5 * footprint ) / terre_RO;

    double azimuth  ;
    int azi = 0 ;
    double num, dem;
    // Calculate coords of FP, spaced every 1 degree Az and put into array
    double rangelat ;
    double rangelong ;
 while (azi< 360)
{
  azimuth = Math.toRadians (azi);


rangelat = Math.asin((Math.sin(_ssplat) * Math.cos(beta)) + (Math.cos(azimuth) * Math.sin(beta) * Math.cos(_ssplat)));
//      acs(x) is always positive, gives 0->pi , + for East N->S, - for west S->N
      num = Math.cos(beta) - (Math.sin(_ssplat) * Math.sin(rangelat));
      dem = Math.cos(_ssplat) * Math.cos(rangelat);
      // The circle reaches over a pole when beta exceeds the distance to it. At latitude 70 the
      // north pole is 20 degrees away, so a 22.5-degree beta puts this point on the opposite
      // meridian.
      if (azi == 0 && beta > Math.PI / 2 - _ssplat)
      {
        rangelong = _ssplong + Math.PI;


      } //    with Az=0 tan(0)=0 so could have Pi or 0
      else if (azi == 180 && beta > Math.PI / 2 + _ssplat )
        
{
        rangelong = _ssplong + Math.PI ;

      } //    with Az=180
      else
        if (Math.abs(num / dem) > 1) {

          // When rounding pushes the cosine outside -1..1, the point keeps ssplong.
          rangelong = _ssplong;
          // check not >1 or <-1
        }
        else if (180 - azi >= 0) // angle sign
        {

          {


            rangelong = _ssplong - arccos ( num , dem) ;
          }

        }
        else
        {
          {
              
            rangelong  = _ssplong + arccos (num, dem);
          }
        }
      // keep within 0 .. 2*PI
      while  (rangelong  <0) {
        rangelong  = rangelong  + Math.PI * 2;
      }
      while (rangelong    > (Math.PI * 2)) {
        rangelong  = rangelong  - (Math.PI * 2);
      }
      
      rangelat = Math.toDegrees (rangelat);
      rangelong = Math.toDegrees (rangelong);
      // After the 0..2π wrap, convertlong brings the degrees into -180..180 for the pixel mapping.
      rangelong = convertlong (rangelong);
      

      // one map point per degree of azimuth
      fpx[azi] = (_Map.getWidth()/360)*(180+rangelong);
      fpy[azi] = (_Map.getHeight()/180)*(90-rangelat);
      azi++;
    } 

  }
  
 
}
