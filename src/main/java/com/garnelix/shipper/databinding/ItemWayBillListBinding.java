/*
 * Declares the binding for the waybill-list row layout, exposing fifteen views from it as final
 * fields along with the WaybillListEntity bound to it; a concrete subclass decides which views
 * receive data. Callers get an instance either through inflate, which ends in
 * ViewDataBinding.inflateInternal with R.layout.item_way_bill_list, or through bind on a view
 * already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.WaybillListEntity;

public abstract class ItemWayBillListBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so code holding the binding can reach each view directly,
   * including views that no expression fills.
   */
  @NonNull
  public final LinearLayout itemOngoingTiem;

  @NonNull
  public final ImageView ivWaybillLocation;

  @NonNull
  public final ImageView ivWaybillPhone;

  @NonNull
  public final LinearLayout llItemWaybill;

  @NonNull
  public final TextView tvAgainWaybill;

  @NonNull
  public final TextView tvCreateTiem;

  @NonNull
  public final TextView tvItemFoot;

  @NonNull
  public final TextView tvWaybillItemCarNum;

  @NonNull
  public final TextView tvWaybillItemCode;

  @NonNull
  public final TextView tvWaybillItemEndLocation;

  @NonNull
  public final TextView tvWaybillItemName;

  @NonNull
  public final TextView tvWaybillItemStartLocation;

  @NonNull
  public final TextView tvWaybillItemTime;

  @NonNull
  public final TextView tvWaybillState;

  @NonNull
  public final TextView tvWaybillStateDetail;

  /**
   * Held here and read by getWayBillList; only the subclass setter assigns it and schedules the
   * refresh.
   */
  @Bindable
  protected WaybillListEntity mWayBillList;

  /**
   * The fifteen views are passed in field order and stored unchanged, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemWayBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemOngoingTiem, ImageView ivWaybillLocation, ImageView ivWaybillPhone,
      LinearLayout llItemWaybill, TextView tvAgainWaybill, TextView tvCreateTiem,
      TextView tvItemFoot, TextView tvWaybillItemCarNum, TextView tvWaybillItemCode,
      TextView tvWaybillItemEndLocation, TextView tvWaybillItemName,
      TextView tvWaybillItemStartLocation, TextView tvWaybillItemTime, TextView tvWaybillState,
      TextView tvWaybillStateDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOngoingTiem = itemOngoingTiem;
    this.ivWaybillLocation = ivWaybillLocation;
    this.ivWaybillPhone = ivWaybillPhone;
    this.llItemWaybill = llItemWaybill;
    this.tvAgainWaybill = tvAgainWaybill;
    this.tvCreateTiem = tvCreateTiem;
    this.tvItemFoot = tvItemFoot;
    this.tvWaybillItemCarNum = tvWaybillItemCarNum;
    this.tvWaybillItemCode = tvWaybillItemCode;
    this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
    this.tvWaybillItemName = tvWaybillItemName;
    this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
    this.tvWaybillItemTime = tvWaybillItemTime;
    this.tvWaybillState = tvWaybillState;
    this.tvWaybillStateDetail = tvWaybillStateDetail;
  }

  /**
   * The subclass implements this and also marks the binding dirty, so the views are refreshed.
   */
  public abstract void setWayBillList(@Nullable WaybillListEntity wayBillList);

  @Nullable
  public WaybillListEntity getWayBillList() {
    return mWayBillList;
  }

  @NonNull
  public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and the view is added to it only when attachToParent is
    // true.
    return ViewDataBinding.<ItemWayBillListBinding>inflateInternal(inflater, R.layout.item_way_bill_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<ItemWayBillListBinding>inflateInternal(inflater, R.layout.item_way_bill_list, null, false, component);
  }

  public static ItemWayBillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWayBillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the data binding mapper builds for the view, and
    // the result is cast to this type.
    return (ItemWayBillListBinding)bind(component, view, R.layout.item_way_bill_list);
  }
}
