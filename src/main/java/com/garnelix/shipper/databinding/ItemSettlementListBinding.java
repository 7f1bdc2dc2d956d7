/*
 * Declares the typed binding for the item_settlement_list row: five TextView fields and one
 * bindable SettlementListEntity. Callers create it with inflate or bind and supply the row data
 * through setSettlementList, which a subclass implements. The inflate and bind forms that take no
 * component pass DataBindingUtil's default component to the deprecated forms. Those forms hand
 * R.layout.item_settlement_list to ViewDataBinding.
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

public abstract class ItemSettlementListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementCount;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvTime;

  /**
   * Settlement row data; it is null until setSettlementList is called, and getSettlementList
   * returns it unchanged.
   */
  @Bindable
  protected SettlementListEntity mSettlementList;

  /**
   * All five views are TextViews, so callers must keep this parameter order; swapped arguments
   * would still compile.
   */
  protected ItemSettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvSettlement, TextView tvSettlementCount, TextView tvShipperName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvSettlement = tvSettlement;
    this.tvSettlementCount = tvSettlementCount;
    this.tvShipperName = tvShipperName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides how the entity updates the views.
   */
  public abstract void setSettlementList(@Nullable SettlementListEntity settlementList);

  @Nullable
  public SettlementListEntity getSettlementList() {
    return mSettlementList;
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view detached while still using the parent for layout
    // parameters.
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, null, false, component);
  }

  public static ItemSettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_settlement_list.
    return (ItemSettlementListBinding)bind(component, view, R.layout.item_settlement_list);
  }
}
