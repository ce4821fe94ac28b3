/*
 * One exchange confirmed by the other side: who, when, the text and the customer's id.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class OtherQuanBean extends BaseBean implements Serializable {
    private int customerId;
    private String employeeName;
    private String createtime;
    private String content;
    private String employeepic;

    public int getCustomerId() {
        return customerId;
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
