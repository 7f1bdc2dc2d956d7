/*
 * Applies a BookingDetailEntity and an InsuredDetailActivity to the views of the
 * activity_insured_detail layout. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It reads the entity's
 * string fields, builds the display texts, and styles and enables the two action buttons according
 * to whether status equals "1". The two click callbacks carry source ids that
 * _internalCallbackOnClick routes to methods on the activity. mDirtyFlags is shared between the
 * setters and the binding pass and is only touched inside synchronized(this).
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnelix.shipper.R;

/**
 * Implements the callback Listener interface, so both click listeners created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityInsuredDetailBindingImpl extends ActivityInsuredDetailBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this layout.
        sIncludes = null;
        // Maps each view id to the slot where mapBindings puts that view in the bindings array.
        // For example, R.id.refreshLayout goes to slot 25, which the private constructor casts to
        // SmartRefreshLayout. Slots 0 to 24 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 25);
        sViewsWithIds.put(R.id.ll_driver, 26);
        sViewsWithIds.put(R.id.tv_diverType, 27);
        sViewsWithIds.put(R.id.textView, 28);
        sViewsWithIds.put(R.id.ll_company, 29);
        sViewsWithIds.put(R.id.ll_title_good, 30);
        sViewsWithIds.put(R.id.tv_lin_good, 31);
        sViewsWithIds.put(R.id.ll_title_diff, 32);
        sViewsWithIds.put(R.id.tv_lin_diff, 33);
        sViewsWithIds.put(R.id.rv_goodEvaluate, 34);
        sViewsWithIds.put(R.id.rv_diffEvaluate, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityInsuredDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 36 slots, indices 0 to 35, which covers the highest slot, 35 (rv_diffEvaluate),
        // used in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityInsuredDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the order of the base constructor's parameters, so
        // bindings[29] becomes llCompany and bindings[20] becomes tvTitleGood. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried from the layout once the view has been mapped to a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.offerlistCount.setTag(null);
        this.offerlistIgnor.setTag(null);
        this.offerlistPhone.setTag(null);
        this.offerlistSelect.setTag(null);
        this.offerlistSum.setTag(null);
        this.tvName.setTag(null);
        this.tvStare.setTag(null);
        this.tvTitleDiff.setTag(null);
        this.tvTitleGood.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass, so the views show the current (initially null)
        // variables and the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the flags with bit 0x4. Since 0x4 & 0x6 = 0x4,
                // both the text pass and the listener pass in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, set by a setter or by invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 = insuredDetail, 1 = bookingDetailEntity
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being ignored.
            setInsuredDetail((com.garnelix.shipper.activity.InsuredDetailActivity) variable);
        }
        else if (1 == variableId) {
            setBookingDetailEntity((com.garnelix.shipper.bean.entity.BookingDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which is outside both masks tested in executeBindings, so no view is
     * rewritten. The click handler reads mInsuredDetail when the click happens, so a new activity
     * takes effect at once.
     */
    public void setInsuredDetail(@Nullable com.garnelix.shipper.activity.InsuredDetailActivity InsuredDetail) {
        this.mInsuredDetail = InsuredDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is inside mask 0x6, so the next pass recomputes every text, color and
     * enabled state from the new entity.
     */
    public void setBookingDetailEntity(@Nullable com.garnelix.shipper.bean.entity.BookingDetailEntity BookingDetailEntity) {
        this.mBookingDetailEntity = BookingDetailEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the pass then
        // marks a new bit for the next pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent pair of values
        // even if a setter runs meanwhile.
        com.garnelix.shipper.activity.InsuredDetailActivity insuredDetail = mInsuredDetail;
        com.garnelix.shipper.bean.entity.BookingDetailEntity bookingDetailEntity = mBookingDetailEntity;
        // Every local starts as null, false or 0. These defaults are what get written when the
        // entity is null.
        java.lang.String bookingDetailEntityNativePlace = null;
        java.lang.String bookingDetailEntityCapacity = null;
        java.lang.String bookingDetailEntityBookingPrice = null;
        java.lang.String bookingDetailEntityGoodsCommentQuantity = null;
        java.lang.String bookingDetailEntityBookingVehicleTypeName = null;
        java.lang.String bookingDetailEntityLength = null;
        java.lang.String bookingDetailEntityCompanyName = null;
        java.lang.String bookingDetailEntityOrderCount = null;
        java.lang.String bookingDetailEntityVehicleTypeName = null;
        java.lang.String bookingDetailEntityCompanyAddress = null;
        java.lang.String bookingDetailEntityPlatformOrderCount = null;
        java.lang.String bookingDetailEntityDriverName = null;
        java.lang.String bookingDetailEntityBadCommentQuantity = null;
        java.lang.String bookingDetailEntityRemark = null;
        java.lang.String bookingDetailEntityStatus = null;
        java.lang.String bookingDetailEntityArriveTime = null;
        java.lang.String bookingDetailEntityFeeUnitName = null;
        java.lang.String bookingDetailEntityCode = null;
        java.lang.String bookingDetailEntityScore = null;
        java.lang.String bookingDetailEntityBookingQuantity = null;
        java.lang.String stringUtilGetStringNativePlace = null;
        java.lang.String stringUtilGetStringLength = null;
        java.lang.String stringUtilGetStringVehicleTypeName = null;
        java.lang.String goodCommentText = null;
        java.lang.String badCommentText = null;
        java.lang.String vehicleText = null;
        java.lang.String companyNameText = null;
        java.lang.String companyAddressText = null;
        java.lang.String orderCountText = null;
        java.lang.String platformOrderCountText = null;
        java.lang.String orderAndPlatformCountText = null;
        java.lang.String bookingPriceFeeUnitName = null;
        boolean bookingDetailEntityStatusEqualsOne = false;
        int offerlistIgnorTextColor = 0;
        android.graphics.drawable.Drawable offerlistIgnorBackground = null;
        int offerlistSelectTextColor = 0;
        android.graphics.drawable.Drawable offerlistSelectBackground = null;

        // Mask 0x6 means either the entity changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // When the entity is null, all field locals stay null. The string concatenations
                // below then produce the literal text "null" in place of each field.
                if (bookingDetailEntity != null) {
                    // read bookingDetailEntity.nativePlace
                    bookingDetailEntityNativePlace = bookingDetailEntity.nativePlace;
                    // read bookingDetailEntity.capacity
                    bookingDetailEntityCapacity = bookingDetailEntity.capacity;
                    // read bookingDetailEntity.bookingPrice
                    bookingDetailEntityBookingPrice = bookingDetailEntity.bookingPrice;
                    // read bookingDetailEntity.goodsCommentQuantity
                    bookingDetailEntityGoodsCommentQuantity = bookingDetailEntity.goodsCommentQuantity;
                    // read bookingDetailEntity.bookingVehicleTypeName
                    bookingDetailEntityBookingVehicleTypeName = bookingDetailEntity.bookingVehicleTypeName;
                    // read bookingDetailEntity.length
                    bookingDetailEntityLength = bookingDetailEntity.length;
                    // read bookingDetailEntity.companyName
                    bookingDetailEntityCompanyName = bookingDetailEntity.companyName;
                    // read bookingDetailEntity.orderCount
                    bookingDetailEntityOrderCount = bookingDetailEntity.orderCount;
                    // read bookingDetailEntity.vehicleTypeName
                    bookingDetailEntityVehicleTypeName = bookingDetailEntity.vehicleTypeName;
                    // read bookingDetailEntity.companyAddress
                    bookingDetailEntityCompanyAddress = bookingDetailEntity.companyAddress;
                    // read bookingDetailEntity.platformOrderCount
                    bookingDetailEntityPlatformOrderCount = bookingDetailEntity.platformOrderCount;
                    // read bookingDetailEntity.driverName
                    bookingDetailEntityDriverName = bookingDetailEntity.driverName;
                    // read bookingDetailEntity.badCommentQuantity
                    bookingDetailEntityBadCommentQuantity = bookingDetailEntity.badCommentQuantity;
                    // read bookingDetailEntity.remark
                    bookingDetailEntityRemark = bookingDetailEntity.remark;
                    // read bookingDetailEntity.status
                    bookingDetailEntityStatus = bookingDetailEntity.status;
                    // read bookingDetailEntity.arriveTime
                    bookingDetailEntityArriveTime = bookingDetailEntity.arriveTime;
                    // read bookingDetailEntity.feeUnitName
                    bookingDetailEntityFeeUnitName = bookingDetailEntity.feeUnitName;
                    // read bookingDetailEntity.code
                    bookingDetailEntityCode = bookingDetailEntity.code;
                    // read bookingDetailEntity.score
                    bookingDetailEntityScore = bookingDetailEntity.score;
                    // read bookingDetailEntity.bookingQuantity
                    bookingDetailEntityBookingQuantity = bookingDetailEntity.bookingQuantity;
                }


                // read StringUtil.getString(bookingDetailEntity.nativePlace)
                stringUtilGetStringNativePlace = com.garnelix.shipper.utils.StringUtil.getString(bookingDetailEntityNativePlace);
                // read StringUtil.getString(bookingDetailEntity.length)
                stringUtilGetStringLength = com.garnelix.shipper.utils.StringUtil.getString(bookingDetailEntityLength);
                // read StringUtil.getString(bookingDetailEntity.vehicleTypeName)
                stringUtilGetStringVehicleTypeName = com.garnelix.shipper.utils.StringUtil.getString(bookingDetailEntityVehicleTypeName);
                // A fixed label prefix and a newline go before the company name, so the name
                // appears on its own line under the label.
                companyNameText = ("\u540d\u79f0\n" + bookingDetailEntityCompanyName);
                companyAddressText = ("\u5730\u5740\n" + bookingDetailEntityCompanyAddress);
                // read (bookingDetailEntity.bookingPrice + bookingDetailEntity.feeUnitName)
                bookingPriceFeeUnitName = (bookingDetailEntityBookingPrice + bookingDetailEntityFeeUnitName);
                // A null status leaves the flag false, and so does any value other than exactly
                // "1", such as "01" or " 1". In those cases the buttons end up gray and disabled.
                if (bookingDetailEntityStatus != null) {
                    // read bookingDetailEntity.status.equals("1")
                    bookingDetailEntityStatusEqualsOne = bookingDetailEntityStatus.equals("1");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(bookingDetailEntityStatusEqualsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Fixed prefix, then the count, then a fixed suffix. The same pattern is used for
                // the bad-comment, order-count and platform-count texts below.
                goodCommentText = ("\u5386\u53f2\u597d\u8bc4" + bookingDetailEntityGoodsCommentQuantity + "\u6761");
                // Vehicle type name, two spaces, then quantity. For example, "Flatbed" and "3"
                // give "Flatbed  3", and a fixed suffix is added after it further down.
                vehicleText = (bookingDetailEntityBookingVehicleTypeName + "  " + bookingDetailEntityBookingQuantity);
                orderCountText = ("\u4e0e\u60a8" + bookingDetailEntityOrderCount + "\u5355");
                platformOrderCountText = ("\u5e73\u53f0" + bookingDetailEntityPlatformOrderCount + "\u5355");
                badCommentText = ("\u5386\u53f2\u5dee\u8bc4" + bookingDetailEntityBadCommentQuantity + "\u6761");


                if((dirtyFlags & 0x6L) != 0) {
                    if(!bookingDetailEntityStatusEqualsOne) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
                vehicleText = (vehicleText + "\u8f86");
                // read (orderCountText + "|" + platform label + bookingDetailEntity.platformOrderCount + unit)
                orderAndPlatformCountText = (orderCountText + "|" + "\u5e73\u53f0" + bookingDetailEntityPlatformOrderCount + "\u5355");
                // buttons are gray unless status is "1"
                if(!bookingDetailEntityStatusEqualsOne) {
                    // getColorFromResource resolves the color through the view's own context, so
                    // theme-specific resources apply.
                    offerlistIgnorTextColor = getColorFromResource(this.offerlistIgnor, R.color.color_text_Gray);
                    // AppCompatResources is used so drawable resources such as vectors also load
                    // on older platform versions.
                    offerlistIgnorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offerlistIgnor.getContext(), R.drawable.shape_gray_bg_5dp);
                    offerlistSelectTextColor = getColorFromResource(this.offerlistSelect, R.color.color_text_Gray);
                    offerlistSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offerlistSelect.getContext(), R.drawable.shape_gray_bg_5dp);
                }
                else {
                    offerlistIgnorTextColor = getColorFromResource(this.offerlistIgnor, R.color.color_text_main);
                    offerlistIgnorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offerlistIgnor.getContext(), R.drawable.btn_bg_main_5dp);
                    offerlistSelectTextColor = getColorFromResource(this.offerlistSelect, R.color.color_text_main);
                    offerlistSelectBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offerlistSelect.getContext(), R.drawable.btn_bg_main_5dp);
                }
        }
        // The same mask as the computation above, so every text and button property is written in
        // the same pass that computed it.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookingPriceFeeUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringUtilGetStringNativePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringUtilGetStringVehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringUtilGetStringLength);
            // Capacity is shown unformatted, unlike nativePlace, vehicleTypeName and length, which
            // go through StringUtil.getString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bookingDetailEntityCapacity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, bookingDetailEntityVehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, bookingDetailEntityCompanyName);
            // The score is written to two views, mboundView16 and tvStare, so both always show the
            // same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, bookingDetailEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderAndPlatformCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, companyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, companyAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookingDetailEntityArriveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vehicleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookingDetailEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bookingDetailEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerlistCount, orderCountText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.offerlistIgnor, offerlistIgnorBackground);
            // A disabled view does not deliver clicks. When status is not "1", the ignore button's
            // callback therefore never fires, even though its listener is set.
            this.offerlistIgnor.setEnabled(bookingDetailEntityStatusEqualsOne);
            this.offerlistIgnor.setTextColor(offerlistIgnorTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.offerlistSelect, offerlistSelectBackground);
            this.offerlistSelect.setEnabled(bookingDetailEntityStatusEqualsOne);
            this.offerlistSelect.setTextColor(offerlistSelectTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerlistSum, platformOrderCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookingDetailEntityDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStare, bookingDetailEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDiff, badCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleGood, goodCommentText);
        }
        // Bit 0x4 is set only by invalidateAll. The callbacks are final objects that do not depend
        // on any variable, so they are attached once after construction and are not reattached
        // when the entity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.offerlistIgnor.setOnClickListener(mCallback9);
            this.offerlistPhone.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // insuredDetail != null
        boolean insuredDetailJavaLangObjectNull = false;
        // insuredDetail
        com.garnelix.shipper.activity.InsuredDetailActivity insuredDetail = mInsuredDetail;



        switch(sourceId) {
            case 1: {
                // insuredDetail
                insuredDetail = mInsuredDetail;
                // insuredDetail != null
                insuredDetailJavaLangObjectNull = (insuredDetail) != (null);
                if (insuredDetailJavaLangObjectNull) {




                    insuredDetail.makeCall();
                }
                break;
            }
            case 2: {
                // insuredDetail
                insuredDetail = mInsuredDetail;
                // insuredDetail != null
                insuredDetailJavaLangObjectNull = (insuredDetail) != (null);
                if (insuredDetailJavaLangObjectNull) {




                    insuredDetail.ignoreInsured();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuredDetail
        flag 1 (0x2L): bookingDetailEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
