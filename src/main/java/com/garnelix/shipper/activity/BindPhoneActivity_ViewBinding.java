/*
 * Assigns BindPhoneActivity's five view fields and routes clicks on the send-code and register
 * views to its onViewClicked, which tells them apart by view id. unbind reverses this: it nulls
 * the fields and detaches both click listeners.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so unbind can detach the listeners set on these views.
   */
  private View tvSendCodeView;
  private View tvRegisterView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target,
                                       View source) {
    this.target = target;

    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The description names both the field and the method, and it appears in the exception thrown
    // when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive while an earlier click from
    // a view bound this way is still pending, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etUserPwd = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvRegister = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
