/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps;

import android.location.Location;

/**
 * The app's source of fixes for the map's location layer: the map activates it with a listener
 * that takes each fix, and deactivates it when the layer stops.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
