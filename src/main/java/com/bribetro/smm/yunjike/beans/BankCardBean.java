/*
 * One saved bank card: its id, bank, card number, holder, province and branch.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

public class BankCardBean extends BaseBean implements Serializable {
    private int cardId;
    private String bankName;
    private String cardNo;
    private String cardName;
    private String provincesName;
    private String cardBank;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public void setProvincesName(String provincesName) {
        this.provincesName = provincesName;
    }

    public String getCardBank() {
        return cardBank;
    }

    public void setCardBank(String cardBank) {
        this.cardBank = cardBank;
    }
}
