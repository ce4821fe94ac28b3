/*
 * One bank in the bank picker; select is only set on the client.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class UserOrBankBean extends BaseBean implements Serializable {
    private String bankName;
    private boolean select;

    public String getBankName() {
        return bankName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
