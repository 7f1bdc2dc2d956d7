/*
 * Shows a WaybillDetailEntity, a goods-info string and the click handlers of a
 * WaybillDetailActivity on the views of the waybill detail layout. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits and
 * clears them under the lock, then rewrites only the views whose source changed, turning the
 * string codes carryFlag, feeType, deliveryFlag and driverAuthType into display labels. Click
 * listeners are attached on full passes (bit 0x8) and look up the activity only when a click
 * happens, so the activity can be replaced without a rebind. The bits are 0x1 for the entity, 0x2
 * for the activity, 0x4 for goods info and 0x8 for a full refresh.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnelix.shipper.R;

public class ActivityWaybillDetailBindingImpl extends ActivityWaybillDetailBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array that mapBindings fills. These ids
     * take slots 26 to 42, which the super call hands on as fields such as the recycler views,
     * star bars and the remaining text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 26);
        sViewsWithIds.put(R.id.rv_unLoading, 27);
        sViewsWithIds.put(R.id.ll_receipts, 28);
        sViewsWithIds.put(R.id.rv_receipts, 29);
        sViewsWithIds.put(R.id.rv_waybillJournals, 30);
        sViewsWithIds.put(R.id.tv_waybill_info_jiedan, 31);
        sViewsWithIds.put(R.id.ll_name, 32);
        sViewsWithIds.put(R.id.sb_driverStar, 33);
        sViewsWithIds.put(R.id.waybill_loading_img2, 34);
        sViewsWithIds.put(R.id.ll_is_biangeng, 35);
        sViewsWithIds.put(R.id.tv_waybill_info_biangeng, 36);
        sViewsWithIds.put(R.id.tv_waybill_info_chengyun, 37);
        sViewsWithIds.put(R.id.tv_waybill_info_reason, 38);
        sViewsWithIds.put(R.id.tv_change_reason, 39);
        sViewsWithIds.put(R.id.ll_waybill_btn, 40);
        sViewsWithIds.put(R.id.tv_waybill_info_detail, 41);
        sViewsWithIds.put(R.id.starBar, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Seven click listeners, one per source id 1 to 7, created once in the constructor and reused
     * on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and fills an array of 43 slots, enough for every
     * index up to 42 used in sViewsWithIds and in the casts below. The private constructor then
     * sorts the slots into fields.
     */
    public ActivityWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which matches
        // onFieldChange always returning false. Each cast fixes the view type expected at that
        // slot, so a layout change that puts a different view type at an index fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.garnelix.shipper.view.StarBar) bindings[33]
            , (com.garnelix.shipper.view.StarBar) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tag each bound view carried in the inflated layout, now that mapBindings has
        // used it to find the view.
        this.btnWaybillAgainOrder.setTag(null);
        this.btnWaybillNextOrder.setTag(null);
        this.ivWaybillInfoCphone.setTag(null);
        this.ivWaybillInfoPhone.setTag(null);
        this.llWaybillInfo.setTag(null);
        this.llWaybillInfoCarrierDing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvWaybillInfoAffirm.setTag(null);
        this.tvWaybillInfoCarrier.setTag(null);
        this.tvWaybillInfoCarrierAddress.setTag(null);
        this.tvWaybillInfoMedium.setTag(null);
        this.tvWaybillInfoMemName.setTag(null);
        this.tvWaybillInfoPnum.setTag(null);
        this.tvWaybillInfoYnum.setTag(null);
        // Links the root view to this binding so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 6);
        // Each listener gets this binding and a source id; _internalCallbackOnClick switches on
        // that id to choose the activity method.
        mCallback2 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 3);
        // Starts with a full pass so the first executeBindings writes every text and attaches
        // every listener. invalidateAll replaces the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every test in
                // executeBindings includes 0x8 in its mask, e.g. 0x9 for the entity and 0xc for
                // goods info.
                mDirtyFlags = 0x8L;
        }
        // Asks the base class to schedule executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the activity bit 0x2, which executeBindings
        // never acts on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the value to the typed setter whose id matches. Each id is the same one that setter
     * passes to notifyPropertyChanged. A value of the wrong type makes the cast throw
     * ClassCastException, null reaches the setter unchanged, and any id not listed returns false
     * without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setWaybillDetail((com.garnelix.shipper.bean.entity.WaybillDetailEntity) variable);
        }
        else if (25 == variableId) {
            setWaybillDetailActivity((com.garnelix.shipper.activity.WaybillDetailActivity) variable);
        }
        else if (13 == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity and marks bit 0x1. The field is written outside the lock, but
     * executeBindings reads it only after taking the flags, so a pass started after this call sees
     * this entity.
     */
    public void setWaybillDetail(@Nullable com.garnelix.shipper.bean.entity.WaybillDetailEntity WaybillDetail) {
        this.mWaybillDetail = WaybillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update. The click handlers use the new activity from the next click
     * on.
     */
    public void setWaybillDetailActivity(@Nullable com.garnelix.shipper.activity.WaybillDetailActivity WaybillDetailActivity) {
        this.mWaybillDetailActivity = WaybillDetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x4 leads executeBindings to rewrite only mboundView4.
     */
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sends entity fields to sixteen text views, goods info to one view, and attaches listeners on
     * full passes. Labels derived from flag codes are built first, then written in the blocks at
     * the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Later steps use these locals, so a setter that replaces a field during the pass does not
        // mix two sources in one pass.
        com.garnelix.shipper.bean.entity.WaybillDetailEntity waybillDetail = mWaybillDetail;
        com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
        java.lang.String goodsInfo = mGoodsInfo;
        java.lang.String waybillDetailCreateTime = null;
        java.lang.String waybillDetailFeePriceWaybillDetailFeeUnitName = null;
        java.lang.String waybillDetailLastLocation = null;
        java.lang.String waybillDetailOrderCode = null;
        java.lang.String waybillDetailCode = null;
        java.lang.String waybillDetailPlatformOrderCount = null;
        java.lang.String waybillDetailVehicleLicense = null;
        java.lang.String waybillDetailDriverName = null;
        java.lang.String waybillDetailCarrierName = null;
        java.lang.String waybillDetailGoodsDescr = null;
        java.lang.String waybillDetailDriverAuthType = null;
        java.lang.String waybillDetailOrderCount = null;
        boolean waybillDetailDriverAuthTypeEq1 = false;
        boolean waybillDetailDriverAuthTypeEq2 = false;
        java.lang.String waybillDetailLoadTimeText = null;
        java.lang.String waybillDetailDeliveryFlagText = null;
        java.lang.String waybillDetailFeeTypeText = null;
        java.lang.String waybillDetailCarryFlagText = null;
        java.lang.String waybillDetailDriverAuthTypeText = null;

        // Runs when the entity changed or on a full pass. With a null entity every extracted
        // string stays null and each flag comparison below is false.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String waybillDetailLoadTime = null;
            java.lang.String waybillDetailUnloadingTime = null;
            java.lang.String waybillDetailFeePrice = null;
            java.lang.String waybillDetailFeeUnitName = null;
            java.lang.String waybillDetailFeeType = null;
            java.lang.String waybillDetailCarryFlag = null;
            java.lang.String waybillDetailDeliveryFlag = null;
            boolean waybillDetailCarryFlagEq0 = false;
            boolean waybillDetailFeeTypeEq1 = false;
            boolean waybillDetailDeliveryFlagEq1 = false;

                if (waybillDetail != null) {
                    // read waybillDetail.orderCode
                    waybillDetailOrderCode = waybillDetail.orderCode;
                    // read waybillDetail.carryFlag
                    waybillDetailCarryFlag = waybillDetail.carryFlag;
                    // read waybillDetail.feeType
                    waybillDetailFeeType = waybillDetail.feeType;
                    // read waybillDetail.carrierName
                    waybillDetailCarrierName = waybillDetail.carrierName;
                    // read waybillDetail.platformOrderCount
                    waybillDetailPlatformOrderCount = waybillDetail.platformOrderCount;
                    // read waybillDetail.feeUnitName
                    waybillDetailFeeUnitName = waybillDetail.feeUnitName;
                    // read waybillDetail.loadTime
                    waybillDetailLoadTime = waybillDetail.loadTime;
                    // read waybillDetail.createTime
                    waybillDetailCreateTime = waybillDetail.createTime;
                    // read waybillDetail.orderCount
                    waybillDetailOrderCount = waybillDetail.orderCount;
                    // read waybillDetail.unloadingTime
                    waybillDetailUnloadingTime = waybillDetail.unloadingTime;
                    // read waybillDetail.goodsDescr
                    waybillDetailGoodsDescr = waybillDetail.goodsDescr;
                    // read waybillDetail.feePrice
                    waybillDetailFeePrice = waybillDetail.feePrice;
                    // read waybillDetail.vehicleLicense
                    waybillDetailVehicleLicense = waybillDetail.vehicleLicense;
                    // read waybillDetail.code
                    waybillDetailCode = waybillDetail.code;
                    // read waybillDetail.driverName
                    waybillDetailDriverName = waybillDetail.driverName;
                    // read waybillDetail.deliveryFlag
                    waybillDetailDeliveryFlag = waybillDetail.deliveryFlag;
                    // read waybillDetail.driverAuthType
                    waybillDetailDriverAuthType = waybillDetail.driverAuthType;
                    // read waybillDetail.lastLocation
                    waybillDetailLastLocation = waybillDetail.lastLocation;
                }

                // read (waybillDetail.carryFlag) == ("0")
                if (waybillDetailCarryFlag != null) {
                    waybillDetailCarryFlagEq0 = waybillDetailCarryFlag.equals("0");
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (waybillDetailCarryFlagEq0) ? 0x2000L : 0x1000L;
                }
                // read (waybillDetail.feeType) == ("1")
                if (waybillDetailFeeType != null) {
                    waybillDetailFeeTypeEq1 = waybillDetailFeeType.equals("1");
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (waybillDetailFeeTypeEq1) ? 0x80L : 0x40L;
                }
                // read (waybillDetail.loadTime) + ("(最晚送达：")
                java.lang.String waybillDetailLoadTimeLatest = (waybillDetailLoadTime) + ("(最晚送达：");
                // read (waybillDetail.feePrice) + (waybillDetail.feeUnitName)
                waybillDetailFeePriceWaybillDetailFeeUnitName = (waybillDetailFeePrice) + (waybillDetailFeeUnitName);
                // read (waybillDetail.deliveryFlag) == ("1")
                if (waybillDetailDeliveryFlag != null) {
                    waybillDetailDeliveryFlagEq1 = waybillDetailDeliveryFlag.equals("1");
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (waybillDetailDeliveryFlagEq1) ? 0x8000L : 0x4000L;
                }
                // read (waybillDetail.driverAuthType) == ("1")
                if (waybillDetailDriverAuthType != null) {
                    // driverAuthType is tested against "1" first. When it is not "1", bit 0x100 is
                    // set in the local flags, and that bit gates the tests for "2" and "3" below.
                    waybillDetailDriverAuthTypeEq1 = waybillDetailDriverAuthType.equals("1");
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= (waybillDetailDriverAuthTypeEq1) ? 0x200L : 0x100L;
                }
                // read (waybillDetail.carryFlag) == ("0") ? ("否") : ("是")
                waybillDetailCarryFlagText = ((waybillDetailCarryFlagEq0) ? ("否") : ("是"));
                // read (waybillDetail.feeType) == ("1") ? ("参考价") : ("一口价")
                waybillDetailFeeTypeText = ((waybillDetailFeeTypeEq1) ? ("参考价") : ("一口价"));
                // read ((waybillDetail.loadTime) + ("(最晚送达：")) + (waybillDetail.unloadingTime)
                java.lang.String waybillDetailLoadTimeUnloadingTime = ((waybillDetailLoadTimeLatest) + (waybillDetailUnloadingTime));
                // read (waybillDetail.deliveryFlag) == ("1") ? ("是") : ("否")
                waybillDetailDeliveryFlagText = ((waybillDetailDeliveryFlagEq1) ? ("是") : ("否"));
                // read ((waybillDetail.loadTime) + ("(最晚送达：")) + (waybillDetail.unloadingTime) + (")")
                waybillDetailLoadTimeText = ((waybillDetailLoadTimeUnloadingTime) + (")"));
        }
        // Reached only when driverAuthType was not "1" in an entity pass. It reads the field again
        // and tests for "2"; a miss sets local bit 0x400, which leads to the "3" test.
        if((dirtyFlags & 0x100L) != 0) {

            if (waybillDetail != null) {
                // read waybillDetail.driverAuthType
                waybillDetailDriverAuthType = waybillDetail.driverAuthType;
            }
            // read (waybillDetail.driverAuthType) == ("2")
            if (waybillDetailDriverAuthType != null) {
                waybillDetailDriverAuthTypeEq2 = waybillDetailDriverAuthType.equals("2");
            }
            if((dirtyFlags & 0x100L) != 0) {

                if(waybillDetailDriverAuthTypeEq2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x400 means neither "1" nor "2". The value "3" gives "车队"; anything else, including
        // null, gives an empty string, so an unknown type clears the text view.
        if((dirtyFlags & 0x400L) != 0) {

            boolean waybillDetailDriverAuthTypeEq3 = false;
            // read (waybillDetail.driverAuthType) == ("3")
            if (waybillDetailDriverAuthType != null) {
                waybillDetailDriverAuthTypeEq3 = waybillDetailDriverAuthType.equals("3");
            }
            if((dirtyFlags & 0x400L) != 0) {

                if(waybillDetailDriverAuthTypeEq3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (waybillDetail.driverAuthType) == ("3") ? ("车队") : ("")
                waybillDetailDriverAuthTypeText = ((waybillDetailDriverAuthTypeEq3) ? ("车队") : (""));
        }
        // driverAuthType "1" wins over "2", which wins over "3"
        if ((dirtyFlags & 0x100L) != 0) {
            // read (waybillDetail.driverAuthType) == ("2") ? ("承运") : (...)
            if (waybillDetailDriverAuthTypeEq2) {
                // Overwrites the "3"/empty label only for type "2". Trace for "2": 0x100 set, eq2
                // true, so the text is "承运". Trace for "1": 0x100 clear, so the else branch sets
                // null and the next block replaces it with "司机".
                waybillDetailDriverAuthTypeText = "承运";
            }
        }
        else {
            waybillDetailDriverAuthTypeText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read (waybillDetail.driverAuthType) == ("1") ? ("司机") : (...)
            if (waybillDetailDriverAuthTypeEq1) {
                waybillDetailDriverAuthTypeText = "司机";
            }
        }
        else {
            // Without an entity pass the label is null, but tvWaybillInfoMedium is written only
            // inside the 0x9 block below, so this null never reaches the view.
            waybillDetailDriverAuthTypeText = null;
        }
        // Source ids per view: mboundView16 gives 1 (addCarrier), ivWaybillInfoPhone 2 (makeCall),
        // llWaybillInfoCarrierDing 3 (address), ivWaybillInfoCphone 4 (makeCallCarriage),
        // tvWaybillInfoAffirm 5 (confirmWaybill), btnWaybillNextOrder 6 (nextOrder),
        // btnWaybillAgainOrder 7 (againOrder).
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnWaybillAgainOrder.setOnClickListener(mCallback7);
            this.btnWaybillNextOrder.setOnClickListener(mCallback6);
            this.ivWaybillInfoCphone.setOnClickListener(mCallback4);
            this.ivWaybillInfoPhone.setOnClickListener(mCallback2);
            this.llWaybillInfoCarrierDing.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback1);
            this.tvWaybillInfoAffirm.setOnClickListener(mCallback5);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
        // rewriting all sixteen views on each entity change costs little.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, waybillDetailCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, waybillDetailOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, waybillDetailVehicleLicense);
            // The load-time text joins loadTime, the literal "(最晚送达：", unloadingTime and ")". For
            // example, "08:00" and "18:00" give "08:00(最晚送达：18:00)". A null part shows as the word
            // null, through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waybillDetailLoadTimeText);
            // deliveryFlag "1" shows "是" and any other value shows "否". carryFlag "0" shows "否"
            // and any other value, null included, shows "是". feeType "1" shows "参考价" and anything
            // else shows "一口价".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waybillDetailDeliveryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, waybillDetailGoodsDescr);
            // Price and unit are joined with no separator, e.g. "120" and "t" give "120t"; a null
            // part shows as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, waybillDetailFeePriceWaybillDetailFeeUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, waybillDetailFeeTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, waybillDetailCarryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, waybillDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoCarrier, waybillDetailCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoCarrierAddress, waybillDetailLastLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoMedium, waybillDetailDriverAuthTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoMemName, waybillDetailDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoPnum, waybillDetailPlatformOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillInfoYnum, waybillDetailOrderCount);
        }
        // The mask 0xc covers the goods-info bit and the full-refresh bit, so a change to the
        // entity alone (0x1) leaves mboundView4 untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsInfo);
        }
    }

    /**
     * Receives clicks from the seven listeners created in the constructor. Each case reads the
     * activity once and calls its method only when an activity is set, so a click before
     * setWaybillDetailActivity, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.addCarrier();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.makeCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.address();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.makeCallCarriage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.confirmWaybill();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.nextOrder();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.garnelix.shipper.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
                // waybillDetailActivity != null
                boolean waybillDetailActivityJavaLangObjectNull = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull) {
                    waybillDetailActivity.againOrder();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
