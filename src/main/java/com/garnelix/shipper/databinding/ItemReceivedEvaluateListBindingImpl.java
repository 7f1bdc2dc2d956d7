/*
 * Connects the received-evaluation row to a CommentListEntity. Only tvItemContent is driven by
 * data, showing the entity's content; the StarBar and the three label TextViews are located by id
 * and never written here. setSendCommentList and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the object's lock and writes
 * the text.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

public class ItemReceivedEvaluateListBindingImpl extends ItemReceivedEvaluateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to binding slots 2 to 5, so mapBindings fills those slots by looking
        // up the ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starBar, 2);
        sViewsWithIds.put(R.id.tv_item_label1, 3);
        sViewsWithIds.put(R.id.tv_item_label2, 4);
        sViewsWithIds.put(R.id.tv_item_label3, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReceivedEvaluateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is tvItemContent, and 2 to 5 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceivedEvaluateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to StarBar, so a different view type under R.id.starBar fails with a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.garnelix.shipper.view.StarBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvItemContent have their tags cleared; the id-mapped views keep
        // theirs.
        this.tvItemContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the content text to be written on the next pass, even with no
                // entity set.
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
        // 19 is the id for sendCommentList, matching the notifyPropertyChanged call below; any
        // other id returns false.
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
        this.mSendCommentList = SendCommentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setter call during this pass schedules a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.garnelix.shipper.bean.entity.CommentListEntity sendCommentList = mSendCommentList;
        java.lang.String sendCommentListContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the content null, and tvItemContent receives null.
                if (sendCommentList != null) {
                    // read sendCommentList.content
                    sendCommentListContent = sendCommentList.content;
                }


        }
        // Writes the text whenever the entity changed (0x1) or a full invalidate is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemContent, sendCommentListContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendCommentList
        flag 1 (0x2L): null
    flag mapping end*/
}
