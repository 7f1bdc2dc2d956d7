/*
 * Binds a comment entity's four text fields into an evaluation row. setSendCommentList, or
 * setVariable with id 19, stores the entity, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock. If either bit was set,
 * it copies content, driverName, platformOrderCount and orderCount into their text views. The star
 * bar, the three label views and tvItemMyType are handed to the base class but receive no values
 * here.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

public class ItemIssueEvaluateListBindingImpl extends ItemIssueEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views found by id rather than by binding tag, so the constructor does
        // not clear their tags.
        sViewsWithIds.put(R.id.tv_item_my_type, 5);
        sViewsWithIds.put(R.id.starBar, 6);
        sViewsWithIds.put(R.id.tv_item_label1, 7);
        sViewsWithIds.put(R.id.tv_item_label2, 8);
        sViewsWithIds.put(R.id.tv_item_label3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIssueEvaluateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: slot 0 for the root, slots 1 to 4 for the bound text views,
        // and slots 5 to 9 for the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIssueEvaluateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters; for example, slot 1 becomes
        // tvItemMyName and slot 2 becomes tvItemYouNum.
        super(bindingComponent, root, 0
            , (com.garnelix.shipper.view.StarBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout is kept privately because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemContent.setTag(null);
        this.tvItemMyName.setTag(null);
        this.tvItemPingNum.setTag(null);
        this.tvItemYouNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass rebinds every view whether
        // or not an entity was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone refreshes all four text
                // views.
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
        boolean variableSet = true;
        // 19 is the id of sendCommentList; any other id returns false, and a value of another type
        // makes the cast throw.
        if (19 == variableId) {
            setSendCommentList((com.garnelix.shipper.bean.entity.CommentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendCommentList(@Nullable com.garnelix.shipper.bean.entity.CommentListEntity SendCommentList) {
        // Only the dirty bits are guarded by the lock; the entity field is written before the lock
        // is taken.
        this.mSendCommentList = SendCommentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a setter call during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.shipper.bean.entity.CommentListEntity sendCommentList = mSendCommentList;
        java.lang.String sendCommentListOrderCount = null;
        java.lang.String sendCommentListContent = null;
        java.lang.String sendCommentListDriverName = null;
        java.lang.String sendCommentListPlatformOrderCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all four strings null, so each bound text view is emptied.
                if (sendCommentList != null) {
                    // read sendCommentList.orderCount
                    sendCommentListOrderCount = sendCommentList.orderCount;
                    // read sendCommentList.content
                    sendCommentListContent = sendCommentList.content;
                    // read sendCommentList.driverName
                    sendCommentListDriverName = sendCommentList.driverName;
                    // read sendCommentList.platformOrderCount
                    sendCommentListPlatformOrderCount = sendCommentList.platformOrderCount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // orderCount goes to tvItemYouNum and platformOrderCount to tvItemPingNum, following
            // the calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemContent, sendCommentListContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyName, sendCommentListDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPingNum, sendCommentListPlatformOrderCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemYouNum, sendCommentListOrderCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendCommentList
        flag 1 (0x2L): null
    flag mapping end*/
}
