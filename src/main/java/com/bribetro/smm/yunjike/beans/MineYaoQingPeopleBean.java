/*
 * One invited agent: identity, phone, join time and three counters (customers, deals, invitations).
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

/**
 * The class has no setters, so each value is whatever was set when the object was built, or 0 or
 * null if nothing set it.
 */
public class MineYaoQingPeopleBean extends BaseBean implements Serializable {
    private int employeeId;
    private String employeeName;
    /**
     * The phone is kept as a String, so it is shown exactly as received, leading zeros or a plus
     * sign included.
     */
    private String employeephone;
    private String createtime;
    private int count;
    private int count2;
    private int count3;

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeephone() {
        return employeephone;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCount() {
        return count;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount3() {
        return count3;
    }
}
