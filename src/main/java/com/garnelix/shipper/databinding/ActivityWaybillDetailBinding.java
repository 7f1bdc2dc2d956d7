/*
 * Declares the binding type for activity_waybill_detail, which callers get from the static inflate
 * or bind methods. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take one; those inflate the layout, or look up the given root, for this
 * layout id. Every view field is final and is set once by the constructor that a subclass calls.
 * The three bindable variables have getters here and abstract setters left to the subclass.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.WaybillDetailActivity;
import com.garnelix.shipper.bean.entity.WaybillDetailEntity;
import com.garnelix.shipper.view.StarBar;

/**
 * Typed holder for the activity_waybill_detail layout: one final field for each view with an id,
 * and the three variables waybillDetail, waybillDetailActivity and goodsInfo, whose abstract
 * setters the Impl supplies and which also schedule a rebind.
 */
public abstract class ActivityWaybillDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWaybillAgainOrder;

  @NonNull
  public final Button btnWaybillNextOrder;

  @NonNull
  public final ImageView ivWaybillInfoCphone;

  @NonNull
  public final ImageView ivWaybillInfoPhone;

  @NonNull
  public final LinearLayout llIsBiangeng;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReceipts;

  @NonNull
  public final LinearLayout llWaybillBtn;

  @NonNull
  public final LinearLayout llWaybillInfo;

  @NonNull
  public final LinearLayout llWaybillInfoCarrierDing;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvReceipts;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final RecyclerView rvWaybillJournals;

  @NonNull
  public final StarBar sbDriverStar;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvChangeReason;

  /**
   * Typed as Button, so code using this field gets Button's API, whatever its name suggests.
   */
  @NonNull
  public final Button tvWaybillInfoAffirm;

  @NonNull
  public final TextView tvWaybillInfoBiangeng;

  @NonNull
  public final TextView tvWaybillInfoCarrier;

  @NonNull
  public final TextView tvWaybillInfoCarrierAddress;

  @NonNull
  public final TextView tvWaybillInfoChengyun;

  @NonNull
  public final TextView tvWaybillInfoDetail;

  @NonNull
  public final TextView tvWaybillInfoJiedan;

  @NonNull
  public final TextView tvWaybillInfoMedium;

  @NonNull
  public final TextView tvWaybillInfoMemName;

  @NonNull
  public final TextView tvWaybillInfoPnum;

  @NonNull
  public final TextView tvWaybillInfoReason;

  @NonNull
  public final TextView tvWaybillInfoYnum;

  /**
   * Typed as TextView; callers treat it as text, not as an image.
   */
  @NonNull
  public final TextView waybillLoadingImg2;

  /**
   * Set only through the subclass's setter, so the getter returns null until a value is set.
   */
  @Bindable
  protected WaybillDetailEntity mWaybillDetail;

  @Bindable
  protected WaybillDetailActivity mWaybillDetailActivity;

  /**
   * Plain string variable, separate from waybillDetail, so it can be changed without replacing the
   * entity.
   */
  @Bindable
  protected String mGoodsInfo;

  /**
   * The subclass passes the thirty views in this fixed order; a mismatch between its array slots
   * and these parameters would put views in the wrong fields.
   */
  protected ActivityWaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWaybillAgainOrder, Button btnWaybillNextOrder, ImageView ivWaybillInfoCphone,
      ImageView ivWaybillInfoPhone, LinearLayout llIsBiangeng, LinearLayout llName,
      LinearLayout llReceipts, LinearLayout llWaybillBtn, LinearLayout llWaybillInfo,
      LinearLayout llWaybillInfoCarrierDing, RecyclerView rvLoading, RecyclerView rvReceipts,
      RecyclerView rvUnLoading, RecyclerView rvWaybillJournals, StarBar sbDriverStar,
      StarBar starBar, TextView tvChangeReason, Button tvWaybillInfoAffirm,
      TextView tvWaybillInfoBiangeng, TextView tvWaybillInfoCarrier,
      TextView tvWaybillInfoCarrierAddress, TextView tvWaybillInfoChengyun,
      TextView tvWaybillInfoDetail, TextView tvWaybillInfoJiedan, TextView tvWaybillInfoMedium,
      TextView tvWaybillInfoMemName, TextView tvWaybillInfoPnum, TextView tvWaybillInfoReason,
      TextView tvWaybillInfoYnum, TextView waybillLoadingImg2) {
    // The base class keeps the component, the root and the count of observed local fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWaybillAgainOrder = btnWaybillAgainOrder;
    this.btnWaybillNextOrder = btnWaybillNextOrder;
    this.ivWaybillInfoCphone = ivWaybillInfoCphone;
    this.ivWaybillInfoPhone = ivWaybillInfoPhone;
    this.llIsBiangeng = llIsBiangeng;
    this.llName = llName;
    this.llReceipts = llReceipts;
    this.llWaybillBtn = llWaybillBtn;
    this.llWaybillInfo = llWaybillInfo;
    this.llWaybillInfoCarrierDing = llWaybillInfoCarrierDing;
    this.rvLoading = rvLoading;
    this.rvReceipts = rvReceipts;
    this.rvUnLoading = rvUnLoading;
    this.rvWaybillJournals = rvWaybillJournals;
    this.sbDriverStar = sbDriverStar;
    this.starBar = starBar;
    this.tvChangeReason = tvChangeReason;
    this.tvWaybillInfoAffirm = tvWaybillInfoAffirm;
    this.tvWaybillInfoBiangeng = tvWaybillInfoBiangeng;
    this.tvWaybillInfoCarrier = tvWaybillInfoCarrier;
    this.tvWaybillInfoCarrierAddress = tvWaybillInfoCarrierAddress;
    this.tvWaybillInfoChengyun = tvWaybillInfoChengyun;
    this.tvWaybillInfoDetail = tvWaybillInfoDetail;
    this.tvWaybillInfoJiedan = tvWaybillInfoJiedan;
    this.tvWaybillInfoMedium = tvWaybillInfoMedium;
    this.tvWaybillInfoMemName = tvWaybillInfoMemName;
    this.tvWaybillInfoPnum = tvWaybillInfoPnum;
    this.tvWaybillInfoReason = tvWaybillInfoReason;
    this.tvWaybillInfoYnum = tvWaybillInfoYnum;
    this.waybillLoadingImg2 = waybillLoadingImg2;
  }

  /**
   * Declared abstract so each setter in the subclass can also mark its data dirty and schedule a
   * rebind.
   */
  public abstract void setWaybillDetail(@Nullable WaybillDetailEntity waybillDetail);

  @Nullable
  public WaybillDetailEntity getWaybillDetail() {
    return mWaybillDetail;
  }

  public abstract void setWaybillDetailActivity(@Nullable WaybillDetailActivity waybillDetailActivity);

  @Nullable
  public WaybillDetailActivity getWaybillDetailActivity() {
    return mWaybillDetailActivity;
  }

  public abstract void setGoodsInfo(@Nullable String goodsInfo);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the one most callers want.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for the layout parameters of the inflated tree,
    // which stays unattached.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, null, false, component);
  }

  public static ActivityWaybillDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view as the root of activity_waybill_detail and narrows
    // it to this type.
    return (ActivityWaybillDetailBinding)bind(component, view, R.layout.activity_waybill_detail);
  }
}
