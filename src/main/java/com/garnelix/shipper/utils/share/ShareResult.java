/*
 * Receives the outcome of a WeChat share started by ShareUtils.
 */
package com.garnelix.shipper.utils.share;

public interface ShareResult {

    void onShareSuccess();

    void onShareFailed();

    void onShareCanceled();
}
