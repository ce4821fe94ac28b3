/*
 * Callback passing a view, its BaseBean and an int flag named isSelect.
 */
package com.bribetro.smm.yunjike.interfaces;

import android.view.View;

import com.bribetro.smm.yunjike.beans.BaseBean;

/**
 * 选中的view
 */

public interface SelectViewListener {
    void onSelectView(View view, BaseBean bean, int isSelect);
}
