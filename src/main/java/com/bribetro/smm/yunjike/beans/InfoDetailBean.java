/*
 * Carries one customer's detail record: creation time, address, referrer, id, floor area, budget,
 * name, style and phone. It holds the same customer fields as MineKeFuBean but lacks the deal
 * price, state, reason and selection flags, and nothing here converts one type into the other.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class InfoDetailBean extends BaseBean implements Serializable {
    //创建时间
    private String createtime;
    //    客户地址
    private String address;
    //    客户发展人
    private String customerFa;
    //    客户id
    private int customerId;
    //    客户面积
    private double customerarea;
    //    客户预算
    private double customerbudget;
    //    客户名称
    private String customerName;
    //客情风格
    private String customerStyle;
    //    客户手机号码
    private String customerPhone;

    /**
     * The phone number is kept as text, so leading zeros and symbols survive; no format check is
     * made.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerStyle() {
        return customerStyle;
    }

    public void setCustomerStyle(String customerStyle) {
        this.customerStyle = customerStyle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCustomerFa() {
        return customerFa;
    }

    public void setCustomerFa(String customerFa) {
        this.customerFa = customerFa;
    }

    /**
     * The id is a primitive int, so a missing value shows up as 0 rather than null.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Area and budget are doubles that default to 0.0; no unit or rounding is applied here, so
     * display code decides the formatting.
     */
    public double getCustomerarea() {
        return customerarea;
    }

    public void setCustomerarea(double customerarea) {
        this.customerarea = customerarea;
    }

    public double getCustomerbudget() {
        return customerbudget;
    }

    public void setCustomerbudget(double customerbudget) {
        this.customerbudget = customerbudget;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
