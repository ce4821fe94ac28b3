/*
 * Callback reporting paired first and second selections, plus separate cancel and dismiss events.
 */
package com.bribetro.smm.yunjike.interfaces;

/**
 * 返回两个类型 tab
 */

public interface PopSelectListener {

    void onSelect(int firstId, int secondId, String firstType, String secondType, int firstPosition, int secondPosition);

    void onCancel();

    void onDismiss();
}
