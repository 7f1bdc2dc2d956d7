/*
 * Declares the views and the two bindable variables for the activity_insured_detail layout, plus
 * the static entry points that inflate or bind that layout. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls inflateInternal, or bind, with R.layout.activity_insured_detail. The constructor
 * only stores views that a subclass has already found. The two setters are abstract, so the
 * subclass decides how a new value reaches the views.
 */
package com.garnelix.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.InsuredDetailActivity;
import com.garnelix.shipper.bean.entity.BookingDetailEntity;

/**
 * Exposes each of the layout's views as a public final field, so callers use them directly instead
 * of looking them up. A subclass supplies the views and the binding logic.
 */
public abstract class ActivityInsuredDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llTitleDiff;

  @NonNull
  public final LinearLayout llTitleGood;

  @NonNull
  public final TextView offerlistCount;

  @NonNull
  public final TextView offerlistIgnor;

  @NonNull
  public final TextView offerlistPhone;

  @NonNull
  public final TextView offerlistSelect;

  @NonNull
  public final TextView offerlistSum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDiffEvaluate;

  @NonNull
  public final RecyclerView rvGoodEvaluate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDiverType;

  @NonNull
  public final TextView tvLinDiff;

  @NonNull
  public final TextView tvLinGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStare;

  @NonNull
  public final TextView tvTitleDiff;

  @NonNull
  public final TextView tvTitleGood;

  /**
   * The activity whose methods the click handlers call. The subclass setter stores it and
   * getInsuredDetail returns it unchanged, so it is null until set.
   */
  @Bindable
  protected InsuredDetailActivity mInsuredDetail;

  /**
   * The entity that the layout's texts and button state are built from. It stays null until
   * setBookingDetailEntity is called.
   */
  @Bindable
  protected BookingDetailEntity mBookingDetailEntity;

  protected ActivityInsuredDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompany, LinearLayout llDriver, LinearLayout llTitleDiff,
      LinearLayout llTitleGood, TextView offerlistCount, TextView offerlistIgnor,
      TextView offerlistPhone, TextView offerlistSelect, TextView offerlistSum,
      SmartRefreshLayout refreshLayout, RecyclerView rvDiffEvaluate, RecyclerView rvGoodEvaluate,
      TextView textView, TextView tvDiverType, TextView tvLinDiff, TextView tvLinGood,
      TextView tvName, TextView tvStare, TextView tvTitleDiff, TextView tvTitleGood) {
    // Passes the binding component, root view and observable-field count to ViewDataBinding. Each
    // view below is assigned here once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompany = llCompany;
    this.llDriver = llDriver;
    this.llTitleDiff = llTitleDiff;
    this.llTitleGood = llTitleGood;
    this.offerlistCount = offerlistCount;
    this.offerlistIgnor = offerlistIgnor;
    this.offerlistPhone = offerlistPhone;
    this.offerlistSelect = offerlistSelect;
    this.offerlistSum = offerlistSum;
    this.refreshLayout = refreshLayout;
    this.rvDiffEvaluate = rvDiffEvaluate;
    this.rvGoodEvaluate = rvGoodEvaluate;
    this.textView = textView;
    this.tvDiverType = tvDiverType;
    this.tvLinDiff = tvLinDiff;
    this.tvLinGood = tvLinGood;
    this.tvName = tvName;
    this.tvStare = tvStare;
    this.tvTitleDiff = tvTitleDiff;
    this.tvTitleGood = tvTitleGood;
  }

  /**
   * Abstract. The getter below only returns what the implementation stored in mInsuredDetail.
   */
  public abstract void setInsuredDetail(@Nullable InsuredDetailActivity insuredDetail);

  @Nullable
  public InsuredDetailActivity getInsuredDetail() {
    return mInsuredDetail;
  }

  public abstract void setBookingDetailEntity(@Nullable BookingDetailEntity bookingDetailEntity);

  @Nullable
  public BookingDetailEntity getBookingDetailEntity() {
    return mBookingDetailEntity;
  }

  @NonNull
  public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInsuredDetailBinding>inflateInternal(inflater, R.layout.activity_insured_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its root
    // element's layout params are not applied by LayoutInflater.
    return ViewDataBinding.<ActivityInsuredDetailBinding>inflateInternal(inflater, R.layout.activity_insured_detail, null, false, component);
  }

  public static ActivityInsuredDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuredDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that has already been inflated, instead of inflating a new
    // one. The result is cast to this binding type.
    return (ActivityInsuredDetailBinding)bind(component, view, R.layout.activity_insured_detail);
  }
}
