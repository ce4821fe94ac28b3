/*
 * Callback that delivers one selected BaseBean to its listener.
 */
package com.bribetro.smm.yunjike.interfaces;

import com.bribetro.smm.yunjike.beans.BaseBean;

public interface SelectBaseBeanListener {
    void onSelectBaseBean(BaseBean bean);
}
