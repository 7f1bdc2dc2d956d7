/*
 * Declares the abstract data binding for the order detail layout. The static inflate and bind
 * methods create an instance for R.layout.activity_order_detail through ViewDataBinding. A
 * subclass constructor passes in the six views with ids, and they are stored as final fields. Four
 * bindable fields hold the carrier, goods info, activity and order entity. Getters read these
 * fields directly, while the setters are abstract, so storing values and rebinding are left to the
 * subclass.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.OrderDetailActivity;
import com.garnelix.shipper.bean.entity.OrderDetailEntity;

/**
 * Base binding for activity_order_detail. It exposes the layout's views with ids as non-null
 * fields and holds four bindable variables that the subclass setters update.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final RecyclerView rvWaybillJournals;

  @NonNull
  public final TextView tvSavePicture;

  /**
   * These fields are protected so that subclass setters can write them directly. The getters below
   * read them without any synchronization.
   */
  @Bindable
  protected String mCarrier;

  @Bindable
  protected OrderDetailActivity mOrderDetailActivity;

  @Bindable
  protected OrderDetailEntity mOrderDetail;

  @Bindable
  protected String mGoodsInfo;

  /**
   * The view arguments are positional. If two RecyclerView arguments are swapped, the code still
   * compiles but each view is stored under the other's field name.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, RecyclerView rvLoading, RecyclerView rvPic, RecyclerView rvUnLoading,
      RecyclerView rvWaybillJournals, TextView tvSavePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.rvLoading = rvLoading;
    this.rvPic = rvPic;
    this.rvUnLoading = rvUnLoading;
    this.rvWaybillJournals = rvWaybillJournals;
    this.tvSavePicture = tvSavePicture;
  }

  public abstract void setCarrier(@Nullable String carrier);

  @Nullable
  public String getCarrier() {
    // Returns the stored field as it is, which is null until something assigns it.
    return mCarrier;
  }

  public abstract void setOrderDetailActivity(@Nullable OrderDetailActivity orderDetailActivity);

  @Nullable
  public OrderDetailActivity getOrderDetailActivity() {
    return mOrderDetailActivity;
  }

  public abstract void setOrderDetail(@Nullable OrderDetailEntity orderDetail);

  @Nullable
  public OrderDetailEntity getOrderDetail() {
    return mOrderDetail;
  }

  public abstract void setGoodsInfo(@Nullable String goodsInfo);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated root is not attached
    // anywhere, so the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
