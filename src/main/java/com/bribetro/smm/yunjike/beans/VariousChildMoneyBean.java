/*
 * One money record: its text, amount, time, kind (typeflag) and review status.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class VariousChildMoneyBean extends BaseBean implements Serializable {
    private String content;
    private double price;
    private String createTime;
    private int typeflag;
    private int shstatus;
    private String shstatusName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTypeflag() {
        return typeflag;
    }

    public void setTypeflag(int typeflag) {
        this.typeflag = typeflag;
    }

    public int getShstatus() {
        return shstatus;
    }

    public void setShstatus(int shstatus) {
        this.shstatus = shstatus;
    }

    public String getShstatusName() {
        return shstatusName;
    }

    public void setShstatusName(String shstatusName) {
        this.shstatusName = shstatusName;
    }
}
