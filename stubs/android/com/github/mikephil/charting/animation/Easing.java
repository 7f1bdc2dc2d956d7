/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.animation;

/**
 * Charts don't animate here, so this is only passed along.
 */
public class Easing {

    public enum EasingOption {
        EaseInSine
    }
}
