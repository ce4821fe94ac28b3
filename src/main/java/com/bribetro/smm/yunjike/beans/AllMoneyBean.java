/*
 * Holds a single money total as a double; an instance that is never set reports 0.0.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class AllMoneyBean extends BaseBean implements Serializable {
    private double allMoney;

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }
}
