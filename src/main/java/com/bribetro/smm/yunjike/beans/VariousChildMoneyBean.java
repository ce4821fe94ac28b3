/*
 * One money record: its text, amount, time, kind (typeflag) and review status.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class VariousChildMoneyBean extends BaseBean implements Serializable {
    private String content;
    /**
     * VariousMoneyChildAdapter appends this to an empty string, so 10 shows as 10.0 before it gets
     * its + or - sign.
     */
    private double price;
    private String createTime;
    /**
     * Value 3 makes the adapter show the amount as negative; with flag 33 every amount is negative
     * anyway.
     */
    private int typeflag;
    private int shstatus;
    private String shstatusName;

    public String getContent() {
        return content;
    }

    public double getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTypeflag() {
        return typeflag;
    }

    public int getShstatus() {
        return shstatus;
    }

    public String getShstatusName() {
        return shstatusName;
    }
}
