package org.ralneren.predict.jcp;

/**
 * Azimuth and elevation pair, as returned by GetSun and GetMoon.
 */
public class position {
float Azimut;
float Elevation;

public float getAzimut () {
    return Azimut;

}
public void setAzimut(float Azimut) {
    this.Azimut = Azimut;
}

public float getElevation() {
    return Elevation;
}
public void setElevation(float Elevation) {
    this.Elevation = Elevation;
}

public position(float AZ, float EL) {
    Azimut=AZ;
    Elevation=EL;
}

/**
 * Copies the values rather than keeping P; a null P, when the server gave no reply, changes
 * nothing.
 */
public void update(position P) {
    if (P == null) return;
    Azimut=P.Azimut;
    Elevation=P.Elevation;

}

public position() {
    Azimut=0.0f;
    Elevation=0.0f;

}

public String toString() {
    String S="Azimut : "+Azimut+ " Elevation : "+Elevation;
    return S;
}

}
