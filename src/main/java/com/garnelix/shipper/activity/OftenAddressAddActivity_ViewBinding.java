/*
 * Wires the views of an OftenAddressAddActivity into its fields and later clears them. The
 * constructor looks up each view by id inside a source view, either a given one or the activity
 * window's decor view, and stores it in the matching field. unbind reverses that by nulling the
 * same fields. The constructor must run before the activity uses those fields, and unbind works
 * only once per binding.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garnelix.shipper.R;

public class OftenAddressAddActivity_ViewBinding implements Unbinder {
  private OftenAddressAddActivity target;

  public OftenAddressAddActivity_ViewBinding(OftenAddressAddActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OftenAddressAddActivity_ViewBinding(OftenAddressAddActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. The quoted text names
    // the field, so Butter Knife's error for a missing or mistyped view points at the right one.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSearch_address = Utils.findRequiredViewAsType(source, R.id.etSearch_address, "field 'etSearch_address'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    OftenAddressAddActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind fails here instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.ivBack = null;
    target.tvAddress = null;
    target.etFloor = null;
    target.etPhone = null;
    target.etName = null;
    target.etSearch_address = null;
    target.tvSave = null;
    target.tvSelectTime = null;
    target.llTitle = null;
    target.rvAddressList = null;
    target.tvHistory = null;
  }
}
