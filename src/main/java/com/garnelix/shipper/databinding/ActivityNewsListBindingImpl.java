package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

/**
 * Sends a tap on each of the four category rows to newsListActivity.messageList(1 to 4): slot 1
 * is personal, 2 vehicle, 3 goods and 4 order messages.
 */
public class ActivityNewsListBindingImpl extends ActivityNewsListBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no expression, so it takes slot 5, after the rows in 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the variable id for newsListActivity; any other id returns false.
        if (15 == variableId) {
            setNewsListActivity((com.garnelix.shipper.activity.NewsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings: the activity is read when a row is tapped, so a
     * new value takes effect on the next tap without rebinding any view.
     */
    @Override
    public void setNewsListActivity(@Nullable com.garnelix.shipper.activity.NewsListActivity NewsListActivity) {
        this.mNewsListActivity = NewsListActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // The four listeners are fixed final objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
        }
    }
    /**
     * Until setNewsListActivity is given a non-null value, every tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsListActivity != null
        boolean newsListActivityJavaLangObjectNull = false;
        // newsListActivity
        com.garnelix.shipper.activity.NewsListActivity newsListActivity = mNewsListActivity;



        switch(sourceId) {
            case 3: {
                // newsListActivity != null
                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {
                    // newsListActivity.messageList(3)
                    newsListActivity.messageList(3);
                }
                break;
            }
            case 4: {
                // newsListActivity != null
                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {
                    // newsListActivity.messageList(4)
                    newsListActivity.messageList(4);
                }
                break;
            }
            case 1: {
                // newsListActivity != null
                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {
                    // newsListActivity.messageList(1)
                    newsListActivity.messageList(1);
                }
                break;
            }
            case 2: {
                // newsListActivity != null
                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {
                    // newsListActivity.messageList(2)
                    newsListActivity.messageList(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
