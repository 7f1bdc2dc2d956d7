/*
 * Fills the views of activity_settlement_detail from a SettlementDetailEntity and a type string.
 * The constructor takes the 17 views that mapBindings finds, clears their tags and calls
 * invalidateAll. setSettlementDetail, setType and setVariable each store a value, set a dirty bit
 * under the object's lock and ask for a rebind. executeBindings then takes and clears the bits and
 * redoes only the groups they name. The detail bit drives the twelve detail texts, the type bit
 * drives the status text and the visibility of mboundView12, and the invalidateAll bit drives
 * both. Until that pass runs, hasPendingBindings reports true.
 */
package com.garnelix.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.SettlementDetailEntity;

/**
 * Binds a SettlementDetailEntity and the settlement type to activity_settlement_detail. Dirty
 * bits: 0x1 is settlementDetail, 0x2 is type and 0x4 is invalidateAll.
 */
public class ActivitySettlementDetailBindingImpl extends ActivitySettlementDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; views bound by expressions
     * are found by their tags instead, so they need no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take the slots after the bound ones (0 to 14).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_proof, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    /**
     * mapBindings walks the view tree under root once and returns the 17-slot array that the
     * private constructor unpacks.
     */
    public ActivitySettlementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the bound views at 1 to 14, toolbar at 15 and iv_proof at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the count of observed local fields, matching onFieldChange, which tracks none;
     * slots 16 and 15 go to the base class as ivProof and toolbar.
     */
    private ActivitySettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag was used only to find it during mapBindings; clearing it leaves
        // the tag free for other code once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root finds this
        // instance instead of making a second one.
        setRootTag(root);
        // Without this call the views would keep their layout defaults until a setter ran; it
        // marks every group dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes executeBindings recompute both the detail texts and the type
                // parts.
                mDirtyFlags = 0x4L;
        }
        // Asks for a later executeBindings pass instead of writing the views here, so several
        // changes in a row cost only one pass.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by code that only knows the BR id; an id this layout lacks returns false
     * and changes nothing, while a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: settlementDetail, 22: type
        if (20 == variableId) {
            setSettlementDetail((com.garnelix.shipper.bean.entity.SettlementDetailEntity) variable);
        }
        else if (22 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field write and the bit are done here; the views change in the next executeBindings
     * pass, and only the detail group is redone.
     */
    @Override
    public void setSettlementDetail(@Nullable com.garnelix.shipper.bean.entity.SettlementDetailEntity SettlementDetail) {
        this.mSettlementDetail = SettlementDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its settlementDetail property changed, separately
        // from the view rebind that follows.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Same pattern as setSettlementDetail with bit 0x2, so a new type leaves the detail texts
     * alone.
     */
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // rest of this pass sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps every view in this pass consistent, even if a setter
        // replaces them meanwhile.
        SettlementDetailEntity settlementDetail = mSettlementDetail;
        java.lang.String type = mType;
        java.lang.String settlementDetailCode = null;
        java.lang.String settlementDetailGoodsName = null;
        java.lang.String settlementDetailNum = null;
        java.lang.String settlementDetailUnit = null;
        java.lang.String settlementDetailPrice = null;
        java.lang.String settlementDetailDriverName = null;
        java.lang.String settlementDetailSignTime = null;
        java.lang.String settlementDetailAmount = null;
        java.lang.String settlementDetailPayable = null;
        java.lang.String settlementDetailAbnormalCost = null;
        java.lang.String settlementDetailRemark = null;
        java.lang.String settlementDetailPaid = null;
        java.lang.String settlementDetailPayTime = null;
        java.lang.String txtNum = null;
        java.lang.String txtPrice = null;
        java.lang.String txtAmount = null;
        java.lang.String txtPayable = null;
        java.lang.String txtAbnormalCost = null;
        java.lang.String txtPaid = null;
        // These defaults never reach a view: the writes that use them are guarded by the same 0x6
        // mask as the code that sets them.
        boolean typeEqualsSettled = false;
        java.lang.String txtStatus = null;
        int paymentVisibility = 0;

        // A new detail or invalidateAll: every detail text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null detail leaves every source string null.
            if (settlementDetail != null) {
                // Copied into locals so the view writes below need no further null checks on the
                // entity.
                settlementDetailCode = settlementDetail.code;
                settlementDetailGoodsName = settlementDetail.goodsName;
                settlementDetailNum = settlementDetail.num;
                settlementDetailUnit = settlementDetail.unit;
                settlementDetailPrice = settlementDetail.price;
                settlementDetailDriverName = settlementDetail.driverName;
                settlementDetailSignTime = settlementDetail.signTime;
                settlementDetailAmount = settlementDetail.amount;
                settlementDetailPayable = settlementDetail.payable;
                settlementDetailAbnormalCost = settlementDetail.abnormalCost;
                settlementDetailRemark = settlementDetail.remark;
                settlementDetailPaid = settlementDetail.paid;
                settlementDetailPayTime = settlementDetail.payTime;
            }
            // StringUtil.getString turns null and "null" into "", so a missing unit adds nothing:
            // num "3" and unit "吨" give "3吨".
            txtNum = com.garnelix.shipper.utils.StringUtil.getString(settlementDetailNum) + com.garnelix.shipper.utils.StringUtil.getString(settlementDetailUnit);
            // price "100" and unit "吨" give "100元/吨"; no price gives "".
            txtPrice = settlementDetailPrice == null ? "" : settlementDetailPrice + "元/" + com.garnelix.shipper.utils.StringUtil.getString(settlementDetailUnit);
            // The money texts get "¥" only when there is a value.
            txtAmount = settlementDetailAmount == null ? "" : "¥" + settlementDetailAmount;
            txtPayable = settlementDetailPayable == null ? "" : "¥" + settlementDetailPayable;
            txtAbnormalCost = settlementDetailAbnormalCost == null ? "" : "¥" + settlementDetailAbnormalCost;
            txtPaid = settlementDetailPaid == null ? "" : "¥" + settlementDetailPaid;
        }
        // A new type or invalidateAll: the status text and the payment part follow the type.
        if ((dirtyFlags & 0x6L) != 0) {
            // "1" is a settled one; anything else, null included, is unsettled.
            typeEqualsSettled = "1".equals(type);
            txtStatus = typeEqualsSettled ? "已结算" : "未结算";
            paymentVisibility = typeEqualsSettled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setType("1") alone the flags are 0x2, so this block runs and the next
        // does not; mboundView1 shows "已结算" and mboundView12 becomes visible, while the detail
        // texts keep what they had.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, txtStatus);
            // GONE removes mboundView12 from the layout, not only from sight, for any type other
            // than "1".
            this.mboundView12.setVisibility(paymentVisibility);
        }
        // With a null detail every raw field stays null, and each derived text becomes "", so a
        // missing entity empties every detail view in one pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settlementDetailCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settlementDetailGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, txtNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, txtPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, settlementDetailDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, settlementDetailSignTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, txtAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, txtPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, txtAbnormalCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, settlementDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, txtPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, settlementDetailPayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settlementDetail
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
