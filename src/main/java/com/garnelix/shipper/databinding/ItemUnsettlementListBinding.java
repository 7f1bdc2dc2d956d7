/*
 * Declares the binding for the unsettled-list row layout, holding four TextViews from that layout
 * plus the SettlementListEntity bound to it, while a concrete subclass fills the views. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_unsettlement_list,
 * and the bind overloads wrap a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.garnelix.shipper.bean.entity.SettlementListEntity;

public abstract class ItemUnsettlementListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementCount;

  @NonNull
  public final TextView tvShipperName;

  @Bindable
  protected SettlementListEntity mSettlementList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already located by the subclass constructor.
   */
  protected ItemUnsettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvSettlement, TextView tvSettlementCount, TextView tvShipperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvSettlement = tvSettlement;
    this.tvSettlementCount = tvSettlementCount;
    this.tvShipperName = tvShipperName;
  }

  public abstract void setSettlementList(@Nullable SettlementListEntity settlementList);

  @Nullable
  public SettlementListEntity getSettlementList() {
    return mSettlementList;
  }

  @NonNull
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<ItemUnsettlementListBinding>inflateInternal(inflater, R.layout.item_unsettlement_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnsettlementListBinding>inflateInternal(inflater, R.layout.item_unsettlement_list, null, false, component);
  }

  public static ItemUnsettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnsettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view, and
    // the result is cast to this type.
    return (ItemUnsettlementListBinding)bind(component, view, R.layout.item_unsettlement_list);
  }
}
