/*
 * Receives clicks on the two custom share-board buttons that ShareUtils adds.
 */
package com.garnelix.shipper.utils.share;

public interface CustomShareResult {
    void onCustomShare();
    void onLinkShare();
}
