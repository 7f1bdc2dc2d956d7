/*
 * Connects CarTypePageFragment's three view fields to views found by id under source, and nulls
 * them again on unbind so the fragment stops holding them.
 */
package com.garnelix.shipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class CarTypePageFragment_ViewBinding implements Unbinder {
  private CarTypePageFragment target;

  public CarTypePageFragment_ViewBinding(CarTypePageFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw; the quoted text names the
    // field in that error.
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_carPhoto, "field 'ivCarPhoto'", ImageView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypePageFragment target = this.target;
    // The target is nulled just below, so any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPhoto = null;
    target.tvCarInfo = null;
    target.tvName = null;
  }
}
