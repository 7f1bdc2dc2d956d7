/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

import java.util.List;

/**
 * A marker on the map, made by AMap.addMarker from its options. It stands at a coordinate, or,
 * after setPositionByPixels, at a fixed pixel of the map view whatever the camera does, until
 * setPosition puts it back on a coordinate.
 */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private final View mapView;
    private LatLng position;
    private Point pixelPosition;

    /**
     * Stand-in plumbing: AMap.addMarker passes the map's marker list, which remove() takes the
     * marker out of, and the map view to redraw.
     */
    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        this.options = options;
        this.owner = owner;
        this.mapView = mapView;
        this.position = options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * The map view pixel the marker is pinned to, or null when it stands at its coordinate.
     * (Stand-in plumbing: TextureMapView calls it.)
     */
    public Point getPixelPosition() {
        return pixelPosition;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
        mapView.invalidate();
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
        mapView.invalidate();
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }
}
