/*
 * Stand-in for Banner 1.x (com.youth.banner), which no registry serves here. Only the members the
 * app calls.
 */
package com.youth.banner.listener;

/** Called when a slide is tapped, with its index in the images given to the banner. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
