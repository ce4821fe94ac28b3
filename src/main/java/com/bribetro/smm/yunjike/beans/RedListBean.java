/*
 * Wraps a list of RedDialogBean entries; the list is null until set and is returned as the same
 * reference.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;
import java.util.List;

public class RedListBean extends BaseBean implements Serializable {
    private List<RedDialogBean> list;

    public List<RedDialogBean> getList() {
        return list;
    }

    public void setList(List<RedDialogBean> list) {
        this.list = list;
    }
}
