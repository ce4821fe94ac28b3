/*
 * Holds one customer entry for a list: the customer's details, the total deal value and status, a
 * cancel reason, and two client-side flags for selection and activation. Getters and setters only
 * store and return values, and no rule linking state and reason is checked here.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class MineKeFuBean extends BaseBean implements Serializable {
    //    客户地址
    private String address;
    //    创建时间
    private String createtime;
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
    //    客户手机号码
    private String customerPhone;
    //    客情风格
    private String customerStyle;
    //    成交总金额
    private double dealprice;
    //    是否选中
    private boolean isSelect;
    //    客户激活状态
    private boolean isVailde;
    //    取消成交状态需要填入取消理由
    private String reason;
    //     客户状态
    private int customerstate;

    /**
     * Nothing here requires the reason to be set when the state changes; it stays null until
     * setReason is called.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The deal total is a double that defaults to 0.0, so an entry without a deal reads as 0.0
     * rather than null.
     */
    public double getDealprice() {
        return dealprice;
    }

    public void setDealprice(double dealprice) {
        this.dealprice = dealprice;
    }

    /**
     * The state is a bare int with no named constants here; 0 is both the default and a possible
     * state value.
     */
    public int getCustomerstate() {
        return customerstate;
    }

    public void setCustomerstate(int customerstate) {
        this.customerstate = customerstate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    /**
     * Follows the JavaBean boolean pattern: the field isSelect is read through isSelect() and
     * written through setSelect(), so the setter name drops the is prefix.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Uses the same naming as selection, with field isVailde, getter isVailde() and setter
     * setVailde(); the flag starts as false until set.
     */
    public boolean isVailde() {
        return isVailde;
    }

    public void setVailde(boolean vailde) {
        isVailde = vailde;
    }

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


    public String getCustomerFa() {
        return customerFa;
    }

    public void setCustomerFa(String customerFa) {
        this.customerFa = customerFa;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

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
