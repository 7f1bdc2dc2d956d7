/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory: a new zoom, and a new target or none (keep the
 * current one).
 */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target, zoom);
    }
}
