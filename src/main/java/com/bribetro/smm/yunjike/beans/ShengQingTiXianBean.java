/*
 * Withdrawal form data: the money that can be withdrawn and the default card.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class ShengQingTiXianBean extends BaseBean implements Serializable {
    private double cantxmoney;
    private int cardId;
    private String cardName;
    private String cardNo;

    public double getCantxmoney() {
        return cantxmoney;
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }
}
