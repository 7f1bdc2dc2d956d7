/*
 * Declares the view references and the bindable BookingListEntity for the item_insured_list
 * layout, along with static factories that inflate or bind that layout through ViewDataBinding
 * using the default binding component. The constructor only stores the 13 views it receives;
 * getting data from mBookingList into them is left to the concrete subclass through
 * setBookingList. Callers obtain an instance through inflate or bind, then call setBookingList to
 * supply the row data.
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

import com.garnelix.shipper.bean.entity.BookingListEntity;

public abstract class ItemInsuredListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llItemview;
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
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvDiverType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStare;
    @NonNull
    public final TextView tvSumCarNum;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the row's entity for the subclass's binding code; getBookingList returns whatever was
     * last stored, or null before any.
     */
    @Bindable
    protected BookingListEntity mBookingList;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks; the views are stored exactly as the subclass passes them.
     */
    protected ItemInsuredListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llItemview
            , TextView offerlistCount
            , TextView offerlistIgnor
            , TextView offerlistPhone
            , TextView offerlistSelect
            , TextView offerlistSum
            , TextView tvCarNum
            , TextView tvDiverType
            , TextView tvName
            , TextView tvPrice
            , TextView tvStare
            , TextView tvSumCarNum
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemview = llItemview;
        this.offerlistCount = offerlistCount;
        this.offerlistIgnor = offerlistIgnor;
        this.offerlistPhone = offerlistPhone;
        this.offerlistSelect = offerlistSelect;
        this.offerlistSum = offerlistSum;
        this.tvCarNum = tvCarNum;
        this.tvDiverType = tvDiverType;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStare = tvStare;
        this.tvSumCarNum = tvSumCarNum;
        this.tvTime = tvTime;
    }

    /**
     * Abstract, so the concrete binding decides how a new entity reaches the views.
     */
    public abstract void setBookingList(@Nullable BookingListEntity bookingList);

    @Nullable
    public BookingListEntity getBookingList() {
        return mBookingList;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the row to root, while false uses root
     * only for its layout parameters.
     */
    @NonNull
    public static ItemInsuredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsuredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the item_insured_list layout id lets the library create the matching concrete
        // binding for the inflated views.
        return ViewDataBinding.<ItemInsuredListBinding>inflateInternal(inflater, com.garnelix.shipper.R.layout.item_insured_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInsuredListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInsuredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInsuredListBinding>inflateInternal(inflater, com.garnelix.shipper.R.layout.item_insured_list, null, false, component);
    }

    public static ItemInsuredListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_insured_list layout, because the layout id
        // passed along is what selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsuredListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInsuredListBinding)bind(component, view, com.garnelix.shipper.R.layout.item_insured_list);
    }
}
