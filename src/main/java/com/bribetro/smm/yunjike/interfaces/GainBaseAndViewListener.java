/*
 * Callback that passes a View paired with a BaseBean to its listener.
 */
package com.bribetro.smm.yunjike.interfaces;

import android.view.View;

import com.bribetro.smm.yunjike.beans.BaseBean;

/**
 * 获取点击的view 和内容
 */

public interface GainBaseAndViewListener {
    void onGainBaseAndView(View view, BaseBean bean);
}
