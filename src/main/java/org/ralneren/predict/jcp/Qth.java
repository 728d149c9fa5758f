/*
 * Holds a ground station's call sign, latitude, longitude and altitude, either parsed from four
 * reply lines or set to fixed test values.
 */
package org.ralneren.predict.jcp;

import java.util.Vector;

public class Qth {

    String CallSign;
    float Latitude;
    float Longitude;
    float Altitude;

    public String getCallSign () {
        return CallSign;
    }

    public void setCallSign (String CallSign) {
        this.CallSign = CallSign;
    }

    public float getLatitude() {
        return Latitude;
    }

    public void setLatitude (float Latitude) {
        this.Latitude = Latitude;
    }

    public float getLongitude () {
        return Longitude;
    }

    public void setLongitude(float longitude) {
        this.Longitude = longitude;
    }

    public float getAltitude () {
        return Altitude;
    }

    public void setAltitude(float Altitude) {
        this.Altitude = Altitude;
    }

    /**
     * Entries are call sign, latitude, longitude and altitude as text; longitude is remapped as in
     * LiveTrkData, so 358 becomes 2 and 2 becomes -2.
     */
    public Qth(Vector V) {
        CallSign=(String)V.get(0);
        Latitude=new Float((String)V.get(1)).floatValue();
        Longitude=new Float((String)V.get(2)).floatValue();
        if (this.Longitude>180) this.Longitude=360-this.Longitude;
        else if (this.Longitude<180) this.Longitude=-this.Longitude;
        Altitude=new Float((String)V.get(3)).floatValue();
    }

    /**
     * Fixed values only, with no server involved.
     */
    public Qth() {
        this.CallSign="Test home";
        this.Latitude=48.55f;
        this.Longitude=2.57f;
        this.Altitude=25f;
    }

    public String toString() {
        String S="QTH : "+CallSign+" "+Latitude+" "+Longitude+" "+Altitude;
        return S;

    }

}
