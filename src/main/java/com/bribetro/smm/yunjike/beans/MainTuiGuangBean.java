/*
 * One cell of the home page counters: a title and its number as text.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class MainTuiGuangBean extends BaseBean implements Serializable {
    private String title;
    private String number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
