/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.highlight;

/**
 * Taps select nothing here, so none is ever made.
 */
public class Highlight {
}
