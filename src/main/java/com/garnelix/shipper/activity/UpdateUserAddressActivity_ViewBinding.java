/*
 * Binds UpdateUserAddressActivity's three view fields to the views in its layout and routes clicks
 * on the city and confirm views to onViewClicked. The constructor does the lookups and attaches
 * the listeners; unbind reverses this and may run only once.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class UpdateUserAddressActivity_ViewBinding implements Unbinder {
  private UpdateUserAddressActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are nulled.
   */
  private View tvCityView;
  private View tvConfirmView;

  public UpdateUserAddressActivity_ViewBinding(UpdateUserAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserAddressActivity_ViewBinding(final UpdateUserAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserAddressActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etAddress = null;
    target.tvConfirm = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
