/*
 * Holds one entry with a String loopbandpl, its int loopbandId and two counters, count and
 * mycount, all stored exactly as set.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class QuanDaiBean extends BaseBean implements Serializable {
    private String loopbandpl;
    private int loopbandId;
    private int count;
    private int mycount;

    public String getLoopbandpl() {
        return loopbandpl;
    }

    public void setLoopbandpl(String loopbandpl) {
        this.loopbandpl = loopbandpl;
    }

    public int getLoopbandId() {
        return loopbandId;
    }

    public void setLoopbandId(int loopbandId) {
        this.loopbandId = loopbandId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Both counters are ints that default to 0, so an unset value looks the same as a real count
     * of zero.
     */
    public int getMycount() {
        return mycount;
    }

    public void setMycount(int mycount) {
        this.mycount = mycount;
    }
}
