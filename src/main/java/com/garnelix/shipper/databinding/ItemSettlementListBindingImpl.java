/*
 * Binds one settlement-list row: a SettlementListEntity given to setSettlementList or setVariable
 * is stored, a dirty bit is raised and a rebind is requested. Later, executeBindings copies the
 * entity's code, driver name, payable, amount, paid and pay-time strings into six TextViews as
 * labelled text. The mDirtyFlags word is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and every method that touches it does so under the
 * instance lock. Bit 0x1 means the entity changed and bit 0x2 means a full refresh. The
 * constructor must run mapBindings first, so the views exist before their tags are cleared and the
 * first full bind is scheduled.
 */
package com.garnelix.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.bean.entity.SettlementListEntity;

public class ItemSettlementListBindingImpl extends ItemSettlementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all seven views are found through
        // the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSettlementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of seven views, indexed by
        // binding tag; index 0 is the root LinearLayout and index 2 is the payable TextView, which
        // has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettlementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable local fields, which is why
        // onFieldChange never reports a change; the other arguments map array slots 1, 5, 4, 3 and
        // 6 to tvCode, tvSettlement, tvSettlementCount, tvShipperName and tvTime in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag slot free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        this.tvSettlement.setTag(null);
        this.tvSettlementCount.setTag(null);
        this.tvShipperName.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding; invalidateAll then raises the full-refresh bit, so
        // the first executeBindings fills every view even if no entity is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the entity is reread anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and executeBindings is the only method that
            // resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout declares no such
        // variable; a value of the wrong type for id 21 fails the cast with a ClassCastException.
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
        // Observers of property 21 are told before the rebind is scheduled; a null entity is
        // accepted and executeBindings treats it as if every field were null.
        notifyPropertyChanged(21);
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
        // The flags are copied and reset under the lock, so a setter call made while the views are
        // being updated raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettlementListEntity settlementList = mSettlementList;
        java.lang.String settlementListAmount = null;
        java.lang.String settlementListPayTime = null;
        java.lang.String settlementListCode = null;
        java.lang.String settlementListDriverName = null;
        java.lang.String settlementListPaid = null;
        java.lang.String settlementListPayable = null;
        java.lang.String txtTime = null;
        java.lang.String txtAmount = null;
        java.lang.String txtPaid = null;
        boolean nullCode = false;
        boolean nullDriverName = false;
        boolean nullPayable = false;
        boolean nullTxtAmount = false;
        boolean nullTxtPaid = false;

        // The mask 0x3 matches either an entity change or a full refresh; with neither bit set,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A single null check on the entity guards every field read, and with a null entity
            // all six source strings stay null.
            if (settlementList != null) {
                settlementListAmount = settlementList.amount;
                settlementListPayTime = settlementList.payTime;
                settlementListCode = settlementList.code;
                settlementListDriverName = settlementList.driverName;
                settlementListPaid = settlementList.paid;
                settlementListPayable = settlementList.payable;
            }
            txtAmount = "¥" + settlementListAmount;
            // The pay time is shown after a fixed settlement-date label.
            txtTime = "结算日期：" + settlementListPayTime;
            nullCode = settlementListCode == null;
            nullDriverName = settlementListDriverName == null;
            txtPaid = "¥" + settlementListPaid;
            nullPayable = settlementListPayable == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // The extra bits record which side of each null test was taken, while the text
                // choices below read the saved booleans directly.
                dirtyFlags |= nullCode ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullDriverName ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullPayable ? 0x8L : 0x4L;
            }
            // the views show the "¥"-prefixed amount and paid texts
            nullTxtAmount = txtAmount == null;
            nullTxtPaid = txtPaid == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullTxtAmount ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nullTxtPaid ? 0x200L : 0x100L;
            }
        }

        java.lang.String txtSettlementCount = null;
        java.lang.String txtShipperName = null;
        java.lang.String txtPayable = null;
        java.lang.String txtCode = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null fields fall back to empty text after their labels; for example, a null code
            // gives tvCode the text 订单号: with nothing after it, while code A17 gives 订单号:A17.
            if (nullPayable) {
                settlementListPayable = "";
            }
            // The driver name has no label, so a null name leaves tvShipperName empty.
            txtShipperName = nullDriverName ? "" : settlementListDriverName;
            txtSettlementCount = nullTxtAmount ? "" : txtAmount;
            if (nullTxtPaid) {
                txtPaid = "";
            }
            txtPayable = "订单金额:" + settlementListPayable;
            txtCode = "订单号:" + (nullCode ? "" : settlementListCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 gets the payable text, tvSettlement the paid amount, tvSettlementCount
            // the amount and tvTime the settlement-date text; TextViewBindingAdapter.setText
            // writes each string to its view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txtPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, txtCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlement, txtPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlementCount, txtSettlementCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipperName, txtShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, txtTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
