/*
 * Holds a set of counters and three money values as one record. The counters are count, count2,
 * count3 and count5 to count8, so the numbering skips 4.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class TuiGuangBean extends BaseBean implements Serializable {
    private int count;
    private int count2;
    private int count3;
    private int count5;
    private int count6;
    private int count7;
    private int count8;
    /**
     * The three money values are doubles that default to 0.0; they are not rounded or summed here,
     * so display code formats them.
     */
    private double tjmoney;
    private double yaoqingmoney;
    private double yue;

    /**
     * The accessors are listed in a different order from the fields, but each one reads and writes
     * only its own field.
     */
    public int getCount8() {
        return count8;
    }

    public void setCount8(int count8) {
        this.count8 = count8;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public double getTjmoney() {
        return tjmoney;
    }

    public void setTjmoney(double tjmoney) {
        this.tjmoney = tjmoney;
    }

    public int getCount5() {
        return count5;
    }

    public void setCount5(int count5) {
        this.count5 = count5;
    }

    public double getYaoqingmoney() {
        return yaoqingmoney;
    }

    public void setYaoqingmoney(double yaoqingmoney) {
        this.yaoqingmoney = yaoqingmoney;
    }

    public int getCount6() {
        return count6;
    }

    public void setCount6(int count6) {
        this.count6 = count6;
    }

    public int getCount3() {
        return count3;
    }

    public void setCount3(int count3) {
        this.count3 = count3;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getYue() {
        return yue;
    }

    public void setYue(double yue) {
        this.yue = yue;
    }

    public int getCount7() {
        return count7;
    }

    public void setCount7(int count7) {
        this.count7 = count7;
    }
}
