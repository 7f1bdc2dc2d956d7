/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
