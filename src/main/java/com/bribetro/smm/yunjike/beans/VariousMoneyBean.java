/*
 * One month of money records.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;
import java.util.List;

public class VariousMoneyBean extends BaseBean implements Serializable {
    /**
     * Shown as the group header in tv_time.
     */
    private String month;
    /**
     * Given as it is to the nested VariousMoneyChildAdapter, which treats a null list as empty.
     */
    private List<VariousChildMoneyBean> list;

    public String getMonth() {
        return month;
    }

    public List<VariousChildMoneyBean> getList() {
        return list;
    }
}
