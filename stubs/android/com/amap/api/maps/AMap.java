/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a TextureMapView: its camera, markers, polylines and location layer, which the view
 * draws. A camera move reaches the camera listener afterwards on the main thread (onCameraChange
 * then onCameraChangeFinish), as the real map reports it once it has drawn the new frame. The
 * camera starts at 0°N 0°E, zoom 10, until the app moves it.
 *
 * The location layer gets its fixes only from the app's LocationSource, activated by
 * setMyLocationEnabled(true); without one it stays empty (the real map would locate the device
 * itself). It draws the last fix and never moves the camera, whatever the style's type.
 */
public class AMap {
    final List<Marker> markers = new ArrayList<>();
    final List<PolylineOptions> polylines = new ArrayList<>();
    MyLocationStyle myLocationStyle;
    LatLng myLocation;

    private final TextureMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener onCameraChangeListener;
    private LocationSource locationSource;
    private boolean locationActive;

    AMap(TextureMapView view) {
        this.view = view;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        view.invalidate();
        CameraPosition position = camera;
        handler.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(position);
                onCameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /**
     * The projection of the current camera on the view as it is now laid out.
     */
    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * The real method returns a Polyline handle; the app keeps none, so this returns nothing.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !locationActive && locationSource != null) {
            locationActive = true;
            locationSource.activate(location -> {
                myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                view.invalidate();
            });
        } else if (!enabled) {
            stopLocationLayer();
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    /**
     * Called by TextureMapView.onDestroy: drops pending camera reports, the location layer and
     * the drawn objects.
     */
    void destroy() {
        handler.removeCallbacksAndMessages(null);
        stopLocationLayer();
        markers.clear();
        polylines.clear();
    }

    private void stopLocationLayer() {
        if (locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
        myLocation = null;
        view.invalidate();
    }
}
