/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.components;

/**
 * No description text is drawn here, so there is nothing to switch off.
 */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
