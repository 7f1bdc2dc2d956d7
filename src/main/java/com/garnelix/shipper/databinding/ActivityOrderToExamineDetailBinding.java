/*
 * Declares the binding type for the activity_order_to_examine_detail layout: four bindable
 * variables, four public view references and factory methods. The inflate and bind methods pass
 * that layout id to ViewDataBinding.inflateInternal or bind, which return the concrete subclass
 * cast to this type. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.OrderToExamineDetailActivity;
import com.garnelix.shipper.bean.entity.DeliveryDetailEntity;

public abstract class ActivityOrderToExamineDetailBinding extends ViewDataBinding {

    /**
     * The four variables are protected so the concrete subclass can assign them in its setters;
     * the getters here only read them.
     */
    @Bindable
    protected OrderToExamineDetailActivity mOrderUnderReviewDetail;
    @Bindable
    protected DeliveryDetailEntity mOrderDetailEntity;
    @Bindable
    protected String mGoodsInfo;
    @Bindable
    protected String mCarrier;
    /**
     * These view references are set once in the constructor and never reassigned.
     */
    public final RecyclerView rvLoading;
    public final RecyclerView rvPic;
    public final RecyclerView rvUnLoading;
    public final TextView tvCancel;

    /**
     * The subclass passes the views it found in the layout, in this argument order.
     */
    protected ActivityOrderToExamineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView rvLoading, RecyclerView rvPic, RecyclerView rvUnLoading, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLoading = rvLoading;
        this.rvPic = rvPic;
        this.rvUnLoading = rvUnLoading;
        this.tvCancel = tvCancel;
    }

    public OrderToExamineDetailActivity getOrderUnderReviewDetail() {
        return mOrderUnderReviewDetail;
    }

    /**
     * Abstract so the subclass can mark its own dirty bits and request a rebind when a value is
     * set.
     */
    public abstract void setOrderUnderReviewDetail(@Nullable OrderToExamineDetailActivity orderUnderReviewDetail);

    public DeliveryDetailEntity getOrderDetailEntity() {
        return mOrderDetailEntity;
    }

    public abstract void setOrderDetailEntity(@Nullable DeliveryDetailEntity orderDetailEntity);

    public String getGoodsInfo() {
        return mGoodsInfo;
    }

    public abstract void setGoodsInfo(@Nullable String goodsInfo);

    public String getCarrier() {
        return mCarrier;
    }

    public abstract void setCarrier(@Nullable String Carrier);

    /**
     * Uses the default component, then delegates to the overload that takes one.
     */
    @NonNull
    public static ActivityOrderToExamineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderToExamineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only if attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_to_examine_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderToExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderToExamineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_to_examine_detail, null, false, component);
    }

    /**
     * Binds an already-inflated view using the default component.
     */
    public static ActivityOrderToExamineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderToExamineDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view does not belong to this layout's binding type.
        return (ActivityOrderToExamineDetailBinding) bind(component, view, R.layout.activity_order_to_examine_detail);
    }
}
