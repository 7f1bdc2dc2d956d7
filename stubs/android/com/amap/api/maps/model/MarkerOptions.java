/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps.model;

/**
 * What a marker shows and where. The stand-in map draws markers but has no touch handling or
 * info windows, so draggable and snippet change nothing.
 */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The app sets no title (and the stand-in has no title()), so there is none.
     */
    public String getTitle() {
        return null;
    }
}
