/*
 * Binds ForgetActivity's six views by id from a root view and assigns them to its fields. It
 * routes clicks on the send-code and next-step views to onViewClicked through debouncing
 * listeners. unbind nulls the fields and detaches both listeners; it can run once per binding, and
 * a second call throws IllegalStateException.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view2131297082;

  private View view2131297110;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not the expected type, so a
    // layout change breaks binding at once rather than leaving a null field.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    view2131297110 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // which limits double submissions from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_againPwd, "field 'etAgainPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvNextStep = null;
    target.etNewPwd = null;
    target.etAgainPwd = null;

    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
