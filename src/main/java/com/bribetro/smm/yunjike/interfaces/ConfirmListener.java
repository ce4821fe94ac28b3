/*
 * Callback with a single no-argument method, invoked to signal confirmation.
 */
package com.bribetro.smm.yunjike.interfaces;

/**
 * 确认
 */

public interface ConfirmListener {
    void onConfirm();
}
