/*
 * Holds one satellite's tracking snapshot: position, pointing angles, next acquisition time,
 * footprint, range, altitude, velocity, orbit number and a visibility string. It is built either
 * from a list of reply lines, with text converted to numbers, or from fixed sample values. update
 * refreshes every field but the name from a new list of lines in the same order.
 */
package org.ralneren.predict.jcp;

import java.util.Vector;

public class LiveTrkData {

    String Name;
    float Long;
    float Lat;
    float Az;
    float El;

    long NextAos;
    float Footprint;
    float Range;
    float Altitude;
    float Velocity;
    long OrbitNumber;
    String Visibility;



    public String getName () {
        return Name;
    }

    public void setName(String newName) {this.Name = newName;}

    public float getLong () {      return Long;  }

    public void setLong(float newLong) {this.Long = newLong;}

    public float getLat () {return Lat;}

    public void setLat(float newLat) {this.Lat = newLat;    }

    public float getAz () {return Az;    }

    public void setAz(float newAz) {        this.Az = newAz;    }

    public float getEl () {  return El;     }

    public void setEl(float newEl) {        this.El = newEl;    }

    public long getNextAos () {        return NextAos;    }

    public void setNextAos(long newNextAos) {        this.NextAos = newNextAos;    }

    public float getFootprint () {        return Footprint;    }

    public void setFootprint (float newFootprint) {        this.Footprint = newFootprint;    }

    public float getRange () {        return Range;    }

    public void setRange(float newRange) {        this.Range = newRange;    }

    public float getAltitude () {        return Altitude;    }

    public void setAltitude (float newAltitude) {        this.Altitude = newAltitude;    }

    public float getVelocity () {        return Velocity;    }

    public void setVelocity (float newVelocity) {        this.Velocity = newVelocity;    }

    public long getOrbitNumber () {        return OrbitNumber;    }

    public void setOrbitNumber (long newOrbitNumber) {        this.OrbitNumber = newOrbitNumber;    }

    public String getVisibility () {        return    Visibility;    }

    public void setVisibility (String newVisibility) {        this.Visibility = newVisibility;    }


    /**
     * Expects at least twelve String entries in the order name, longitude, latitude, azimuth,
     * elevation, next AOS, footprint, range, altitude, velocity, orbit number, visibility; a
     * missing entry or non-numeric text throws.
     */
    public LiveTrkData(Vector V) {
        Name=(String)V.get(0);
        Long=new Float((String)V.get(1)).floatValue();
        // Longitude is remapped: 270 becomes 90, 10 becomes -10, and exactly 180 is kept as it is.
        if (this.Long>180) this.Long=360-this.Long;
        else if (this.Long<180) this.Long=-this.Long;
        Lat=new Float((String)V.get(2)).floatValue();
        Az=new Float((String)V.get(3)).floatValue();
        El=new Float((String)V.get(4)).floatValue();
        // The received value is scaled by 1000, so 5 becomes 5000.
        NextAos=new Long((String)V.get(5)).longValue()*1000;
        Footprint=new Float((String)V.get(6)).floatValue();
        Range=new Float((String)V.get(7)).floatValue();
        Altitude=new Float((String)V.get(8)).floatValue();
        Velocity=new Float((String)V.get(9)).floatValue();
        OrbitNumber=new Long((String)V.get(10)).longValue();
        Visibility=(String)V.get(11);
    }

    /**
     * Entry 0 is read by position but ignored, so the name set at construction stays; a null list,
     * as GetSatUpdate returns when no reply arrives, leaves all fields unchanged.
     */
    public void update(Vector V) {
        if (V == null) return;
        Long=new Float((String)V.get(1)).floatValue();
        if (this.Long>180) this.Long=360-this.Long;
        else if (this.Long<180) this.Long=-this.Long;
        Lat=new Float((String)V.get(2)).floatValue();
        Az=new Float((String)V.get(3)).floatValue();
        El=new Float((String)V.get(4)).floatValue();
        NextAos=new Long((String)V.get(5)).longValue()*1000;
        Footprint=new Float((String)V.get(6)).floatValue();
        Range=new Float((String)V.get(7)).floatValue();
        Altitude=new Float((String)V.get(8)).floatValue();
        Velocity=new Float((String)V.get(9)).floatValue();
        OrbitNumber=new Long((String)V.get(10)).longValue();
        Visibility=(String)V.get(11);
    }

    /**
     * Fills every field with fixed sample values instead of server data; only the name comes from
     * the caller.
     */
    public LiveTrkData(String NomSatellite) {
        Name=NomSatellite;
        Lat=78.55f;
        Long=70.00f;
        Az=0.0f;
        El=0.0f;
        NextAos=0;
        Footprint=1000.0f;
        Range=2000.0f;
        Altitude=300.0f;
        Velocity=200.0f;
        OrbitNumber=1111;
        Visibility="D";

    }

    /**
     * Utilisé pour tests uniquement
     */
    public void TestUpdate() {
        // Latitude steps by 2 and restarts at -90 once past 90: 89 goes to 91, which becomes -90.
        Lat+=2;
        if (Lat> 90) Lat=-90f;
        Long+=2;

    }

    public String toString() {
        // Fields are joined by single spaces in constructor order, with longitude already
        // remapped.
        String S=Name+" "+Long+" "+Lat+" "+Az+" "+El+" "+NextAos+" "+
                Footprint+" "+Range+" "+Altitude+" "+Velocity+" "+OrbitNumber+
                 " "+Visibility;
        return S;

    }

}
