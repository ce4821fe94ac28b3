/*
 * Callback that reports one int position, taken from a list.
 */
package com.bribetro.smm.yunjike.interfaces;

/**
 * 从列表 获取position
 */

public interface GainPositionListener {
    void onGainPosition(int position);
}
