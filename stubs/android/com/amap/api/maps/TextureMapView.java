/*
 * Stand-in for AMap's 3D map SDK (com.amap.api.maps), which the registry here lists only in old
 * versions and which draws its map with native GL. Only the members the app calls.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * A map view without map tiles: a plain view that draws, on a blank background, the polylines,
 * markers and location dot its AMap holds, placed by the camera (Web Mercator). There is no
 * renderer or tile cache, so the lifecycle calls have nothing to create, pause or save; onDestroy
 * releases the map.
 */
public class TextureMapView extends View {
    private static final int BACKGROUND = Color.rgb(0xF2, 0xEF, 0xE9);
    private static final int LOCATION_DOT = Color.rgb(0x1E, 0x88, 0xE5);

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (PolylineOptions line : map.polylines) {
            List<LatLng> points = line.getPoints();
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point point = projection.toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (marker.getOptions().isVisible()) {
                Point point = marker.getPixelPosition() != null ? marker.getPixelPosition()
                        : projection.toScreenLocation(marker.getPosition());
                // A marker's icon hangs from the point by its bottom middle, as by default in AMap.
                drawIcon(canvas, marker.getOptions().getIcon(), point, 0.5f, 1f, Color.RED);
            }
        }
        if (map.myLocation != null) {
            MyLocationStyle style = map.myLocationStyle;
            Point point = projection.toScreenLocation(map.myLocation);
            if (style == null) {
                drawIcon(canvas, null, point, 0.5f, 0.5f, LOCATION_DOT);
            } else {
                drawIcon(canvas, style.getMyLocationIcon(), point, style.getAnchorU(),
                        style.getAnchorV(), LOCATION_DOT);
            }
        }
    }

    /**
     * Draws the icon with its (u, v) fraction on the point, or, without an icon, a dot of the
     * given color. A descriptor without a bitmap draws nothing.
     */
    private void drawIcon(Canvas canvas, BitmapDescriptor icon, Point point, float u, float v,
            int dotColor) {
        if (icon == null) {
            paint.setColor(dotColor);
            float radius = 8 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(point.x, point.y, radius, paint);
            return;
        }
        Bitmap bitmap = icon.getBitmap(getResources());
        if (bitmap != null) {
            float left = point.x - u * bitmap.getWidth();
            float top = point.y - v * bitmap.getHeight();
            canvas.drawBitmap(bitmap, left, top, null);
        }
    }
}
