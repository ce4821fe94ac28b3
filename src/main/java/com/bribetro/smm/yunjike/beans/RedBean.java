/*
 * Holds just the id of one red packet; an unset instance reports 0.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class RedBean extends BaseBean implements Serializable {
    private int redpacketId;

    public int getRedpacketId() {
        return redpacketId;
    }

    public void setRedpacketId(int redpacketId) {
        this.redpacketId = redpacketId;
    }
}
