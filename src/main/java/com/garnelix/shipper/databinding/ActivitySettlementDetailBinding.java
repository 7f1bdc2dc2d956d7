package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.SettlementDetailEntity;

/**
 * Holds the two views of activity_settlement_detail that have ids, the proof image and the
 * toolbar, and the two variables bound to the rest: the settlement detail and the settlement
 * type ("1" settled) the screen was opened with.
 */
public abstract class ActivitySettlementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettlementDetailEntity mSettlementDetail;

  @Bindable
  protected String mType;

  protected ActivitySettlementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProof, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProof = ivProof;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the detail and schedule a rebind; null is accepted.
   */
  public abstract void setSettlementDetail(@Nullable SettlementDetailEntity settlementDetail);

  @Nullable
  public SettlementDetailEntity getSettlementDetail() {
    return mSettlementDetail;
  }

  /**
   * Implementations store the type and schedule a rebind; null is accepted.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, null, false, component);
  }

  public static ActivitySettlementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an activity_settlement_detail inflation.
    return (ActivitySettlementDetailBinding)bind(component, view, R.layout.activity_settlement_detail);
  }
}
