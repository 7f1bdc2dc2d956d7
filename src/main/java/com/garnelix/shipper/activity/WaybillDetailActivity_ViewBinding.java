/*
 * Looks up each view WaybillDetailActivity needs in its layout and assigns it to the matching
 * activity field, then clears those fields on unbind. No click listeners are set here, so
 * unbinding only drops references.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.shipper.R;
import com.garnelix.shipper.view.StarBar;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  private WaybillDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for the lookups, so the bindings can be made against any view that
   * contains these ids.
   */
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the requested type;
    // the quoted field name appears in that error.
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.rvLoading = Utils.findRequiredViewAsType(source, R.id.rv_loading, "field 'rvLoading'", RecyclerView.class);
    target.rvUnLoading = Utils.findRequiredViewAsType(source, R.id.rv_unLoading, "field 'rvUnLoading'", RecyclerView.class);
    // sbDriverStar and starBar are both StarBar instances but come from different ids,
    // sb_driverStar and starBar.
    target.sbDriverStar = Utils.findRequiredViewAsType(source, R.id.sb_driverStar, "field 'sbDriverStar'", StarBar.class);
    target.tvWaybillReason = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_reason, "field 'tvWaybillReason'", TextView.class);
    target.tvBianGeng = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_biangeng, "field 'tvBianGeng'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.tvWaybillInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_detail, "field 'tvWaybillInfoDetail'", TextView.class);
    // tvWaybillInfoAffirm is bound as a Button, so the layout must hold a Button at
    // tv_waybill_info_affirm.
    target.tvWaybillInfoAffirm = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_affirm, "field 'tvWaybillInfoAffirm'", Button.class);
    target.llWaybillBtn = Utils.findRequiredViewAsType(source, R.id.ll_waybill_btn, "field 'llWaybillBtn'", LinearLayout.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.btnWaybillNextOrder = Utils.findRequiredViewAsType(source, R.id.btn_waybill_nextOrder, "field 'btnWaybillNextOrder'", Button.class);
    target.btnWaybillAgainOrder = Utils.findRequiredViewAsType(source, R.id.btn_waybill_againOrder, "field 'btnWaybillAgainOrder'", Button.class);
    target.llWaybillInfo = Utils.findRequiredViewAsType(source, R.id.ll_waybill_info, "field 'llWaybillInfo'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.llReceipts = Utils.findRequiredViewAsType(source, R.id.ll_receipts, "field 'llReceipts'", LinearLayout.class);
    target.rvReceipts = Utils.findRequiredViewAsType(source, R.id.rv_receipts, "field 'rvReceipts'", RecyclerView.class);
    target.rvWaybillJournals = Utils.findRequiredViewAsType(source, R.id.rv_waybillJournals, "field 'rvWaybillJournals'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the views can still be cleared
    // below; calling unbind a second time throws.
    WaybillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity holds none of these views after unbind.
    target.toolbarRightImg = null;
    target.rvLoading = null;
    target.rvUnLoading = null;
    target.sbDriverStar = null;
    target.tvWaybillReason = null;
    target.tvBianGeng = null;
    target.tvChangeReason = null;
    target.tvWaybillInfoDetail = null;
    target.tvWaybillInfoAffirm = null;
    target.llWaybillBtn = null;
    target.starBar = null;
    target.btnWaybillNextOrder = null;
    target.btnWaybillAgainOrder = null;
    target.llWaybillInfo = null;
    target.toolbar = null;
    target.toolbarCenterTitle = null;
    target.llReceipts = null;
    target.rvReceipts = null;
    target.rvWaybillJournals = null;
  }
}
