/*
 * Connects SettlementConfirmActivity's view fields to views looked up by id under a root view. It
 * routes clicks on the voucher, settle and type views to the activity's onViewClicked through
 * debouncing listeners. unbind undoes all of this once.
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

public class SettlementConfirmActivity_ViewBinding implements Unbinder {
  private SettlementConfirmActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View ivVoucherView;
  private View tvSettlementView;
  private View tvTypeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public SettlementConfirmActivity_ViewBinding(SettlementConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementConfirmActivity_ViewBinding(final SettlementConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, and the quoted field name appears in the
    // error message.
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.etPaid = Utils.findRequiredViewAsType(source, R.id.et_paid, "field 'etPaid'", EditText.class);
    target.etAbnormalCost = Utils.findRequiredViewAsType(source, R.id.et_abnormalCost, "field 'etAbnormalCost'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voucher, "field 'ivVoucher' and method 'onViewClicked'");
    target.ivVoucher = Utils.castView(view, R.id.iv_voucher, "field 'ivVoucher'", ImageView.class);
    ivVoucherView = view;
    // The debouncing listener drops a repeat click arriving right after the first, so a quick
    // double tap on settle does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  /**
   * Callable once: the first call clears target, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SettlementConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayable = null;
    target.etPaid = null;
    target.etAbnormalCost = null;
    target.etRemark = null;
    target.ivVoucher = null;
    target.tvSettlement = null;
    target.tvType = null;
    target.tvUnit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    ivVoucherView.setOnClickListener(null);
    ivVoucherView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
