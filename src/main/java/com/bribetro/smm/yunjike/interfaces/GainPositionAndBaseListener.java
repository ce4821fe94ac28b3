package com.bribetro.smm.yunjike.interfaces;

import com.bribetro.smm.yunjike.beans.BaseBean;

/**
 * 从列表 获取 position 和 内容
 */

public interface GainPositionAndBaseListener {
    /**
     * Hands back the list position and the bean at that position.
     */
    void onGainPositionAndBase(int position, BaseBean bean);
}
