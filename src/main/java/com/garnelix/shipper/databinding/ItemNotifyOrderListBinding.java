/*
 * Declares the typed binding for the item_notify_order_list row: eleven public TextView fields
 * hold the row's views, and one bindable OrderListEntity field holds its data. Callers get an
 * instance through inflate or bind, then hand in the entity with setOrderListEntity, which a
 * subclass implements to refresh the text. The inflate and bind forms that take no component pass
 * DataBindingUtil's default component to the deprecated forms. Those forms do the work through
 * ViewDataBinding with the layout resource id.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.OrderListEntity;

public abstract class ItemNotifyOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerlistCount;

  @NonNull
  public final TextView offerlistSum;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDiverType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStare;

  @NonNull
  public final TextView tvSumCarNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaybillItemEndLocation;

  @NonNull
  public final TextView tvWaybillItemStartLocation;

  /**
   * Entity last passed to setOrderListEntity, returned unchanged by getOrderListEntity; it is null
   * until a value is set.
   */
  @Bindable
  protected OrderListEntity mOrderListEntity;

  /**
   * All eleven view parameters share the TextView type, so a subclass that passes them in a
   * different order still compiles but binds text to the wrong views.
   */
  protected ItemNotifyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offerlistCount, TextView offerlistSum, TextView tvCarNum, TextView tvDiverType,
      TextView tvName, TextView tvPrice, TextView tvStare, TextView tvSumCarNum, TextView tvTime,
      TextView tvWaybillItemEndLocation, TextView tvWaybillItemStartLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerlistCount = offerlistCount;
    this.offerlistSum = offerlistSum;
    this.tvCarNum = tvCarNum;
    this.tvDiverType = tvDiverType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStare = tvStare;
    this.tvSumCarNum = tvSumCarNum;
    this.tvTime = tvTime;
    this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
    this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
  }

  /**
   * The subclass stores the entity, marks the binding dirty and schedules a rebind so the views
   * pick up the new values.
   */
  public abstract void setOrderListEntity(@Nullable OrderListEntity orderListEntity);

  @Nullable
  public OrderListEntity getOrderListEntity() {
    return mOrderListEntity;
  }

  @NonNull
  public static ItemNotifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to supply layout parameters, and the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemNotifyOrderListBinding>inflateInternal(inflater, R.layout.item_notify_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // never attached.
    return ViewDataBinding.<ItemNotifyOrderListBinding>inflateInternal(inflater, R.layout.item_notify_order_list, null, false, component);
  }

  public static ItemNotifyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_notify_order_list.
    return (ItemNotifyOrderListBinding)bind(component, view, R.layout.item_notify_order_list);
  }
}
