/*
 * Describes one person row: employee type, name, picture, agent type name and two counters. It
 * mirrors several EmployeeBean fields from LoginBean, but it is a separate type with no conversion
 * between the two.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class QuanPeopleBean extends BaseBean implements Serializable {

    private int employeetype;
    private String employeeName;
    private String employeepic;
    private String agenttypename;
    private int count;
    private int count2;


    /**
     * The type is a plain int with no checks; it is stored beside agenttypename, and nothing here
     * keeps the two consistent.
     */
    public int getEmployeetype() {
        return employeetype;
    }

    public void setEmployeetype(int employeetype) {
        this.employeetype = employeetype;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeepic() {
        return employeepic;
    }

    public void setEmployeepic(String employeepic) {
        this.employeepic = employeepic;
    }

    public String getAgenttypename() {
        return agenttypename;
    }

    public void setAgenttypename(String agenttypename) {
        this.agenttypename = agenttypename;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }
}
