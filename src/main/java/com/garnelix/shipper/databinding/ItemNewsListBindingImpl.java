/*
 * Fills a news row's three text views with the title, creation time and intro of a news entity.
 * setNewsList, or setVariable with id 14, stores the entity, sets bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and, if either bit
 * was set, copies the three strings in. The read-flag image is handed to the base class, and
 * nothing here writes to it.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

public class ItemNewsListBindingImpl extends ItemNewsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_readFlag is found by id and placed in slot 4; its tag is not cleared.
        sViewsWithIds.put(R.id.iv_readFlag, 4);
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

    public ItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, slots 1 to 3 are the bound text views, and slot 4 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 stay private because the base class declares no fields for them; clearing
        // their tags finishes the lookup.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value so the first pass rebinds all three views,
                // even with no entity set.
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
        // 14 is the id of newsList; any other id returns false, and a value of another type makes
        // the cast throw.
        if (14 == variableId) {
            setNewsList((com.garnelix.shipper.bean.entity.NewsListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsList(@Nullable com.garnelix.shipper.bean.entity.NewsListEntity NewsList) {
        // The entity is written before the lock is taken; only the dirty bits are guarded.
        this.mNewsList = NewsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together means a setter call during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.shipper.bean.entity.NewsListEntity newsList = mNewsList;
        java.lang.String newsListTitle = null;
        java.lang.String newsListCreateTime = null;
        java.lang.String newsListIntro = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three strings null, which empties the text views.
                if (newsList != null) {
                    // read newsList.title
                    newsListTitle = newsList.title;
                    // read newsList.createTime
                    newsListCreateTime = newsList.createTime;
                    // read newsList.intro
                    newsListIntro = newsList.intro;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The view slots map in order: slot 1 shows title, slot 2 shows createTime and slot 3
            // shows intro.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsListCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsListIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsList
        flag 1 (0x2L): null
    flag mapping end*/
}
