/*
 * First step of resetting a password: the employee the phone number belongs to.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class SetPw1Bean extends BaseBean implements Serializable {
    private int employeeId;

    public int getEmployeeId() {
        return employeeId;
    }
}
