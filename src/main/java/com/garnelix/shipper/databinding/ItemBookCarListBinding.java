/*
 * Base binding for the item_book_car_list layout: it holds public final references to twenty-two
 * views and a bindable DeliveryListEntity. The static inflate and bind methods create the view
 * tree or attach to an existing one, and both return a binding of this type. The entity setter is
 * abstract, so a subclass decides how the entity reaches the views; callers inflate or bind first,
 * then set the entity.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;

public abstract class ItemBookCarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBookcarType;

  @NonNull
  public final TextView itemCarNum;

  @NonNull
  public final TextView itemCarType;

  @NonNull
  public final LinearLayout itemComplete;

  @NonNull
  public final TextView itemGoodsType;

  @NonNull
  public final RelativeLayout itemHave;

  @NonNull
  public final TextView itemHeight;

  @NonNull
  public final TextView itemNeedCarNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final LinearLayout llNeedcarNum;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView ongoingFee;

  @NonNull
  public final TextView ongoingYuding;

  @NonNull
  public final TextView torigh;

  @NonNull
  public final TextView tvBookingAgain;

  @NonNull
  public final TextView tvCreateTiem;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvWaybillItemEndLocation;

  @NonNull
  public final TextView tvWaybillItemStartLocation;

  /**
   * Protected so subclasses can assign it. This class never writes it, and getOrderListEntity only
   * reads it.
   */
  @Bindable
  protected DeliveryListEntity mOrderListEntity;

  /**
   * Stores the view references given by a subclass, after the base class records the binding
   * component, root view and number of observed local fields.
   */
  protected ItemBookCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBookcarType, TextView itemCarNum, TextView itemCarType,
      LinearLayout itemComplete, TextView itemGoodsType, RelativeLayout itemHave,
      TextView itemHeight, TextView itemNeedCarNum, TextView itemPrice, LinearLayout llNeedcarNum,
      TextView look, TextView one, TextView ongoingFee, TextView ongoingYuding, TextView torigh,
      TextView tvBookingAgain, TextView tvCreateTiem, TextView tvDanwei, TextView tvJj,
      TextView tvOrderState, TextView tvWaybillItemEndLocation,
      TextView tvWaybillItemStartLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBookcarType = itemBookcarType;
    this.itemCarNum = itemCarNum;
    this.itemCarType = itemCarType;
    this.itemComplete = itemComplete;
    this.itemGoodsType = itemGoodsType;
    this.itemHave = itemHave;
    this.itemHeight = itemHeight;
    this.itemNeedCarNum = itemNeedCarNum;
    this.itemPrice = itemPrice;
    this.llNeedcarNum = llNeedcarNum;
    this.look = look;
    this.one = one;
    this.ongoingFee = ongoingFee;
    this.ongoingYuding = ongoingYuding;
    this.torigh = torigh;
    this.tvBookingAgain = tvBookingAgain;
    this.tvCreateTiem = tvCreateTiem;
    this.tvDanwei = tvDanwei;
    this.tvJj = tvJj;
    this.tvOrderState = tvOrderState;
    this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
    this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
  }

  /**
   * The entity may be null; how it is shown is left to subclasses.
   */
  public abstract void setOrderListEntity(@Nullable DeliveryListEntity orderListEntity);

  @Nullable
  public DeliveryListEntity getOrderListEntity() {
    return mOrderListEntity;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates the layout and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookCarListBinding>inflateInternal(inflater, R.layout.item_book_car_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookCarListBinding>inflateInternal(inflater, R.layout.item_book_car_list, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemBookCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_book_car_list.
   */
  @NonNull
  @Deprecated
  public static ItemBookCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookCarListBinding)bind(component, view, R.layout.item_book_car_list);
  }
}
