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

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLoopbandpushId() {
        return loopbandpushId;
    }

    public void setLoopbandpushId(int loopbandpushId) {
        this.loopbandpushId = loopbandpushId;
    }
}
