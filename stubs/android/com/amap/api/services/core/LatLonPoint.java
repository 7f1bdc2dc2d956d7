/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.core;

/**
 * A point in degrees.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
