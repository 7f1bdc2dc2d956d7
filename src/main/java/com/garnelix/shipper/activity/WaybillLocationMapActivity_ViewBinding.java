/*
 * Binds and releases the map view of WaybillLocationMapActivity. The constructor looks up
 * R.id.mapView in a root view and stores it in the activity's mMapView field, and unbind clears
 * that field.
 */
package com.garnelix.shipper.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garnelix.shipper.R;

public class WaybillLocationMapActivity_ViewBinding implements Unbinder {
  private WaybillLocationMapActivity target;

  public WaybillLocationMapActivity_ViewBinding(WaybillLocationMapActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillLocationMapActivity_ViewBinding(WaybillLocationMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    WaybillLocationMapActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
