/*
 * One entry of the customer pool: who pushed it, when, the text and the entry's ids.
 * type 1 asks for an exchange, type 2 can be taken directly.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class KeHuSeaBean extends BaseBean implements Serializable {
    private int type;
    private int myemployeeId;
    private int loopbandpushId;
    private String employeeName;
    private String createtime;
    private String content;
    private String employeepic;

    public int getType() {
        return type;
    }

    public int getMyemployeeId() {
        return myemployeeId;
    }

    public int getLoopbandpushId() {
        return loopbandpushId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getEmployeepic() {
        return employeepic;
    }
}
