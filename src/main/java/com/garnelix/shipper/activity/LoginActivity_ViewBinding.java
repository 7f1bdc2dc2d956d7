/*
 * Binds LoginActivity's nine views into its fields from the window's decor view or a given root.
 * Seven of them, the tabs and buttons, get a debouncing click listener that forwards to
 * onViewClicked. Each of those seven is also kept in a private field here. unbind runs only once:
 * it nulls the activity's fields first, then uses these kept views to detach every listener.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views kept only for unbind; once the activity's fields are nulled, these are the
   * only references left to remove the listeners from.
   */
  private View tvNumLoginView;

  private View tvSmsLoginView;

  private View tvLoginView;

  private View tvRegisterView;

  private View tvForgetPwdView;

  private View tvSendCodeView;

  private View ivWeiChatLoginView;

  /**
   * With no root given, the decor view is searched, so the activity's content view must be set
   * first.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and reused both for the field and for the listener; the
    // description string goes into the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_num_login, "field 'tvNumLogin' and method 'onViewClicked'");
    target.tvNumLogin = Utils.castView(view, R.id.tv_num_login, "field 'tvNumLogin'", TextView.class);
    tvNumLoginView = view;
    // Repeated taps are debounced before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'onViewClicked'");
    target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    tvSmsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields are bound by type only, with no listener, so no view is kept for them.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send-code view keeps its listener throughout; LoginActivity's countdown disables the
    // view instead.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the view with this id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_weiChatLogin, "field 'ivWeiChatLogin' and method 'onViewClicked'");
    target.ivWeiChatLogin = Utils.castView(view, R.id.iv_weiChatLogin, "field 'ivWeiChatLogin'", ImageView.class);
    ivWeiChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLogin = null;
    target.tvSmsLogin = null;
    target.etUserName = null;
    target.etUserPwd = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPwd = null;
    target.tvSendCode = null;
    target.ivWeiChatLogin = null;

    // The kept views are used here because the activity's fields were just set to null.
    tvNumLoginView.setOnClickListener(null);
    tvNumLoginView = null;
    tvSmsLoginView.setOnClickListener(null);
    tvSmsLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    ivWeiChatLoginView.setOnClickListener(null);
    ivWeiChatLoginView = null;
  }
}
