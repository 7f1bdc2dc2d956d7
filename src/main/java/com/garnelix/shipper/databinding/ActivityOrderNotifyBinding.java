/*
 * Declares the binding for the order-notify layout, which holds view references and four bindable
 * variables: carrier, goods info, a DeliveryDetailEntity and an OrderNotifyActivity. A subclass
 * must supply the setters that store these and schedule rebinds, while the getters here only
 * return the stored fields. Instances come from the static inflate overloads, which create the
 * layout, or from the bind overloads, which attach to an existing view. Both paths go through
 * ViewDataBinding with R.layout.activity_order_notify.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.OrderNotifyActivity;
import com.garnelix.shipper.bean.entity.DeliveryDetailEntity;

/**
 * Each public view field is set once by the constructor and never reassigned.
 */
public abstract class ActivityOrderNotifyBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final RecyclerView recyclerInsured;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlInsured;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final RelativeLayout toolBarMainCl;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvEmptyInsured;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvInsuredList;

  @NonNull
  public final TextView tvOrderList;

  /**
   * The four bindable fields are protected so that the implementing subclass's setters can write
   * them. They stay null until a setter is called.
   */
  @Bindable
  protected String mCarrier;

  @Bindable
  protected String mGoodsInfo;

  @Bindable
  protected DeliveryDetailEntity mOrderDetailEntity;

  @Bindable
  protected OrderNotifyActivity mOrderNotify;

  /**
   * The subclass passes in views it has already resolved. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityOrderNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoodsDetail, RecyclerView recyclerInsured, RecyclerView recyclerOrder,
      SmartRefreshLayout refreshLayout, RelativeLayout rlInsured, RelativeLayout rlOrder,
      RecyclerView rvLoading, RecyclerView rvPic, RecyclerView rvUnLoading,
      RelativeLayout toolBarMainCl, ImageView toolbarBack, TextView tvCancelOrder,
      TextView tvEmptyInsured, TextView tvEmptyOrder, TextView tvGoodsDetail,
      TextView tvInsuredList, TextView tvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoodsDetail = llGoodsDetail;
    this.recyclerInsured = recyclerInsured;
    this.recyclerOrder = recyclerOrder;
    this.refreshLayout = refreshLayout;
    this.rlInsured = rlInsured;
    this.rlOrder = rlOrder;
    this.rvLoading = rvLoading;
    this.rvPic = rvPic;
    this.rvUnLoading = rvUnLoading;
    this.toolBarMainCl = toolBarMainCl;
    this.toolbarBack = toolbarBack;
    this.tvCancelOrder = tvCancelOrder;
    this.tvEmptyInsured = tvEmptyInsured;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvInsuredList = tvInsuredList;
    this.tvOrderList = tvOrderList;
  }

  /**
   * Implementations are expected to store the value and request a rebind, as the detail binding's
   * setters do with their dirty bits.
   */
  public abstract void setCarrier(@Nullable String Carrier);

  public abstract void setOrderDetailEntity(@Nullable DeliveryDetailEntity OrderDetailEntity);

  public abstract void setOrderNotify(@Nullable OrderNotifyActivity OrderNotify);

  public abstract void setGoodsInfo(@Nullable String GoodsInfo);

  /**
   * Returns the stored entity as is, which is null if no setter has run yet.
   */
  @Nullable
  public DeliveryDetailEntity getOrderDetailEntity() {
    return mOrderDetailEntity;
  }

  @Nullable
  public OrderNotifyActivity getOrderNotify() {
    return mOrderNotify;
  }

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  @Nullable
  public String getCarrier() {
    return mCarrier;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityOrderNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with this one layout resource, and the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNotifyBinding>inflateInternal(inflater, R.layout.activity_order_notify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityOrderNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNotifyBinding>inflateInternal(inflater, R.layout.activity_order_notify, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityOrderNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_notify, because the lookup is
    // keyed by that layout id.
    return (ActivityOrderNotifyBinding)bind(component, view, R.layout.activity_order_notify);
  }
}
