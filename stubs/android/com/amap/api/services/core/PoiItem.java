/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.core;

/**
 * A place a POI search found: its name (title), the city it was searched in, a line of address
 * (snippet) and its point. The search stand-in knows no provinces, so the province is empty, and
 * the direction, which the real search gives only for searches around a point, is empty too.
 */
public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String cityName;
    private final String snippet;

    public PoiItem(LatLonPoint latLonPoint, String title, String cityName, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.cityName = cityName;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return "";
    }

    public String getCityName() {
        return cityName;
    }

    public String getDirection() {
        return "";
    }

    public String getSnippet() {
        return snippet;
    }
}
