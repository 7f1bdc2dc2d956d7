/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through points, drawn straight between them on the map's projection. geodesic changes
 * nothing: over the short stretches the app draws, a great-circle arc and a straight line look
 * the same.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private int color = Color.BLACK;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
