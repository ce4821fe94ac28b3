/*
 * One month of money records.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;
import java.util.List;

public class VariousMoneyBean extends BaseBean implements Serializable {
    private String month;
    private List<VariousChildMoneyBean> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<VariousChildMoneyBean> getList() {
        return list;
    }

    public void setList(List<VariousChildMoneyBean> list) {
        this.list = list;
    }
}
