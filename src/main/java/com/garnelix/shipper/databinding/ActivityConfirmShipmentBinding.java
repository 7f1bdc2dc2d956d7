/*
 * Abstract binding for the activity_confirm_shipment layout: it exposes the layout's three
 * RecyclerViews as final fields, holds seven bindable variables (five strings, a HomeDeliverVo and
 * a ConfirmShipmentActivity), and provides static inflate and bind factories. Getters return the
 * protected fields directly, while setters are abstract so a subclass such as
 * ActivityConfirmShipmentBindingImpl can store the value, mark it dirty and schedule a rebind.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that does the work.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.ConfirmShipmentActivity;
import com.garnelix.shipper.bean.view.HomeDeliverVo;

public abstract class ActivityConfirmShipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvUnLoading;

  @Bindable
  protected String mCarFollowing;

  @Bindable
  protected String mCarrier;

  @Bindable
  protected ConfirmShipmentActivity mConfirm;

  @Bindable
  protected String mDeliverGoodsTime;

  @Bindable
  protected HomeDeliverVo mDeliverVo;

  @Bindable
  protected String mGoodsInfo;

  @Bindable
  protected String mUloadingTime;

  /**
   * The caller resolves the three RecyclerViews from the layout before calling; _localFieldCount
   * is handed unchanged to ViewDataBinding.
   */
  protected ActivityConfirmShipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLoading, RecyclerView rvPic, RecyclerView rvUnLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoading = rvLoading;
    this.rvPic = rvPic;
    this.rvUnLoading = rvUnLoading;
  }

  /**
   * Each abstract setter must assign its m-field, because the matching concrete getter returns
   * only that field.
   */
  public abstract void setCarFollowing(@Nullable String carFollowing);

  @Nullable
  public String getCarFollowing() {
    return mCarFollowing;
  }

  public abstract void setCarrier(@Nullable String carrier);

  @Nullable
  public String getCarrier() {
    return mCarrier;
  }

  public abstract void setConfirm(@Nullable ConfirmShipmentActivity confirm);

  @Nullable
  public ConfirmShipmentActivity getConfirm() {
    return mConfirm;
  }

  public abstract void setDeliverGoodsTime(@Nullable String deliverGoodsTime);

  @Nullable
  public String getDeliverGoodsTime() {
    return mDeliverGoodsTime;
  }

  public abstract void setDeliverVo(@Nullable HomeDeliverVo deliverVo);

  @Nullable
  public HomeDeliverVo getDeliverVo() {
    return mDeliverVo;
  }

  public abstract void setGoodsInfo(@Nullable String goodsInfo);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setUloadingTime(@Nullable String uloadingTime);

  @Nullable
  public String getUloadingTime() {
    return mUloadingTime;
  }

  @NonNull
  public static ActivityConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view is detached and the
    // caller adds it to the screen.
    return ViewDataBinding.<ActivityConfirmShipmentBinding>inflateInternal(inflater, R.layout.activity_confirm_shipment, null, false, component);
  }

  @NonNull
  public static ActivityConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated layout is added to root, otherwise
    // root is only passed through to the inflater.
    return ViewDataBinding.<ActivityConfirmShipmentBinding>inflateInternal(inflater, R.layout.activity_confirm_shipment, root, attachToRoot, component);
  }

  public static ActivityConfirmShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_confirm_shipment, because this layout id selects the
    // binding that the result is cast to.
    return (ActivityConfirmShipmentBinding)bind(component, view, R.layout.activity_confirm_shipment);
  }
}
