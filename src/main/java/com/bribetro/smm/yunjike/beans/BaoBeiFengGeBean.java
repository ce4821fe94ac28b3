/*
 * Describes one type entry with a numeric id, a display name, a deletion marker and a types
 * string, all stored as given with no checks.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class BaoBeiFengGeBean extends BaseBean implements Serializable {
    //代理等级类型id
    private int agenttypeid;
    //类型说明
    private String agenttypename;
    //是否删除
    private String isdel;
    //类型
    private String types;

    public int getAgenttypeid() {
        return agenttypeid;
    }

    /**
     * There is no range check, and 0 is the default, so an unset id looks the same as an id of 0.
     */
    public void setAgenttypeid(int agenttypeid) {
        this.agenttypeid = agenttypeid;
    }

    public String getAgenttypename() {
        return agenttypename;
    }

    public void setAgenttypename(String agenttypename) {
        this.agenttypename = agenttypename;
    }

    public String getIsdel() {
        return isdel;
    }

    /**
     * The deletion marker is a String here, not a number or boolean, so callers compare text
     * values.
     */
    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
