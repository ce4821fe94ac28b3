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

    public void setType(int type) {
        this.type = type;
    }

    public int getMyemployeeId() {
        return myemployeeId;
    }

    public void setMyemployeeId(int myemployeeId) {
        this.myemployeeId = myemployeeId;
    }

    public int getLoopbandpushId() {
        return loopbandpushId;
    }

    public void setLoopbandpushId(int loopbandpushId) {
        this.loopbandpushId = loopbandpushId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmployeepic() {
        return employeepic;
    }

    public void setEmployeepic(String employeepic) {
        this.employeepic = employeepic;
    }
}
