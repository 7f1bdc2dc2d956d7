/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here. Only the
 * members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called on confirm with the chosen index of each level (0 for a level not shown), and the button. */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
