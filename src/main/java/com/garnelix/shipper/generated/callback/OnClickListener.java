/*
 * Turns a View click into a call on a shared Listener, passing the integer source id given at
 * construction so one Listener can tell which view fired.
 */
package com.garnelix.shipper.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction and handed unchanged to the Listener on every click.
     */
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
