/*
 * One grabbed red packet: who took it, when, and the amount in yuan.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class RedDialogBean extends BaseBean implements Serializable {
    private String employeeName;
    private String createTime;
    private double money;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }
}
