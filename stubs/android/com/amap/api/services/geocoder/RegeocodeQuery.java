/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Asks for the address of a point. The radius (meters around it to look for roads and POIs) and
 * the coordinate type (GCJ-02 "autonavi" or WGS-84 "gps") change nothing in an address built from
 * the coordinates.
 */
public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
