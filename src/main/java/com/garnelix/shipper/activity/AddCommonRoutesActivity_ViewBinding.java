/*
 * Looks up the four views AddCommonRoutesActivity uses and assigns them to its fields; unbind
 * clears those fields again.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class AddCommonRoutesActivity_ViewBinding implements Unbinder {
  private AddCommonRoutesActivity target;

  @UiThread
  public AddCommonRoutesActivity_ViewBinding(AddCommonRoutesActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonRoutesActivity_ViewBinding(AddCommonRoutesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.etRoutesName = Utils.findRequiredViewAsType(source, R.id.et_routes_name, "field 'etRoutesName'", EditText.class);
    target.rvLoadingPlace = Utils.findRequiredViewAsType(source, R.id.rv_loading_place, "field 'rvLoadingPlace'", RecyclerView.class);
    target.rvUnloadingPlace = Utils.findRequiredViewAsType(source, R.id.rv_unloading_place, "field 'rvUnloadingPlace'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommonRoutesActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoutesName = null;
    target.rvLoadingPlace = null;
    target.rvUnloadingPlace = null;
    target.tvConfirm = null;
  }
}
