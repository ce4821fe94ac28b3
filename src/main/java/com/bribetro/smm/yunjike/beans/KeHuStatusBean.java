/*
 * Maps a Gson object whose keys are the digits 1 to 8 onto eight String fields, one per status
 * slot. Java names cannot start with a digit, so each field carries a @SerializedName that gives
 * its numeric key.
 */
package com.bribetro.smm.yunjike.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeHuStatusBean extends BaseBean implements Serializable {
    /**
     * Gson reads key "1" into status1 and writes status1 back out as "1"; a key missing from the
     * input leaves its field null.
     */
    @SerializedName("1")
    private String status1;
    @SerializedName("2")
    private String status2;
    @SerializedName("3")
    private String status3;
    @SerializedName("4")
    private String status4;
    @SerializedName("5")
    private String status5;
    @SerializedName("6")
    private String status6;
    @SerializedName("7")
    private String status7;
    /**
     * Keys above 8 have no field, so Gson ignores them on reading; adding a slot needs both a new
     * field and a matching annotation.
     */
    @SerializedName("8")
    private String status8;


    public String getStatus1() {
        return status1;
    }

    public void setStatus1(String status1) {
        this.status1 = status1;
    }

    public String getStatus2() {
        return status2;
    }

    public void setStatus2(String status2) {
        this.status2 = status2;
    }

    public String getStatus3() {
        return status3;
    }

    public void setStatus3(String status3) {
        this.status3 = status3;
    }

    public String getStatus4() {
        return status4;
    }

    public void setStatus4(String status4) {
        this.status4 = status4;
    }

    public String getStatus5() {
        return status5;
    }

    public void setStatus5(String status5) {
        this.status5 = status5;
    }

    public String getStatus6() {
        return status6;
    }

    public void setStatus6(String status6) {
        this.status6 = status6;
    }

    public String getStatus7() {
        return status7;
    }

    public void setStatus7(String status7) {
        this.status7 = status7;
    }

    public String getStatus8() {
        return status8;
    }

    public void setStatus8(String status8) {
        this.status8 = status8;
    }
}
