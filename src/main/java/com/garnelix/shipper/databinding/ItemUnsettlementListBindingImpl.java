/*
 * Fills one unsettled-settlement row from a SettlementListEntity: setSettlementList stores the
 * entity, raises dirty bit 0x1 and requests a rebind. Later, executeBindings writes the code,
 * driver name, payable and amount into four TextViews. invalidateAll sets bit 0x2 for a full
 * refresh, and the constructor calls it so the first pass runs even without an entity. Every
 * method that touches mDirtyFlags does so under the instance lock, and executeBindings takes and
 * clears the word in one step.
 */
package com.garnelix.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.SettlementListEntity;

public class ItemUnsettlementListBindingImpl extends ItemUnsettlementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_settlement has no bound expression, so mapBindings finds it by id and stores it at
        // index 5; the other five views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_settlement, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUnsettlementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 to 4 are tagged TextViews and 5 is
        // tvSettlement, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUnsettlementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5, 4 and 3 become tvCode, tvSettlement, tvSettlementCount and tvShipperName,
        // while mboundView2 is kept privately for the payable text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        // tvSettlement gets no setTag call because it was found by id rather than by a binding
        // tag, and this class never writes to it.
        this.tvSettlementCount.setTag(null);
        this.tvShipperName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the full-refresh bit; an earlier 0x1 bit is still
                // covered because executeBindings tests both bits with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 21 is known; other ids return false and leave the state unchanged.
        boolean variableSet = true;
        // 21: settlementList
        if (21 == variableId) {
            setSettlementList((com.garnelix.shipper.bean.entity.SettlementListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettlementList(@Nullable com.garnelix.shipper.bean.entity.SettlementListEntity SettlementList) {
        this.mSettlementList = SettlementList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 hear about the change before the views are refreshed on the
        // scheduled pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable local fields were passed to the super constructor, so there is nothing
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setter call that arrives after the
            // copy raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettlementListEntity settlementList = mSettlementList;
        java.lang.String settlementListAmount = null;
        java.lang.String settlementListCode = null;
        java.lang.String settlementListDriverName = null;
        java.lang.String settlementListPayable = null;
        java.lang.String txtAmount = null;
        boolean nullCode = false;
        boolean nullDriverName = false;
        boolean nullPayable = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves all four source strings null, and no field is read from it.
            if (settlementList != null) {
                settlementListAmount = settlementList.amount;
                settlementListCode = settlementList.code;
                settlementListDriverName = settlementList.driverName;
                settlementListPayable = settlementList.payable;
            }
            txtAmount = "¥" + settlementListAmount;
            nullCode = settlementListCode == null;
            nullDriverName = settlementListDriverName == null;
            nullPayable = settlementListPayable == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Records in the local word which branch each null test took, while the texts
                // below use the saved booleans.
                dirtyFlags |= nullCode ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullDriverName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullPayable ? 0x8L : 0x4L;
            }
        }

        java.lang.String txtShipperName = null;
        java.lang.String txtPayable = null;
        java.lang.String txtCode = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null code and payable 120 give tvCode 订单号: and the payable view 订单金额:120,
            // while a null driver name leaves tvShipperName empty.
            txtShipperName = nullDriverName ? "" : settlementListDriverName;
            txtPayable = "订单金额:" + (nullPayable ? "" : settlementListPayable);
            txtCode = "订单号:" + (nullCode ? "" : settlementListCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txtPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, txtCode);
            // tvSettlementCount shows the amount after a ¥ prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlementCount, txtAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipperName, txtShipperName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
