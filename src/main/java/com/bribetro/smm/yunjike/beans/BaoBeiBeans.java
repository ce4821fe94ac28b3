/*
 * Carries three text values for one record: an employee name plus the fronts and ends strings.
 * Each field starts as null and changes only through its setter, so readers must handle null.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class BaoBeiBeans extends BaseBean implements Serializable {
    private String employeeName;
    private String fronts;
    private String ends;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getFronts() {
        return fronts;
    }

    public void setFronts(String fronts) {
        this.fronts = fronts;
    }

    public String getEnds() {
        return ends;
    }

    public void setEnds(String ends) {
        this.ends = ends;
    }
}
