/*
 * One customer pushed into a circle: its text, time, how many answered and its push id.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class MineIssueBaen extends BaseBean implements Serializable {
    private String content;
    private String createtime;
    private int count;
    private int loopbandpushId;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCount() {
        return count;
    }

    public int getLoopbandpushId() {
        return loopbandpushId;
    }
}
