/*
 * One saved bank card: its id, bank, card number, holder, province and branch.
 */
package com.bribetro.smm.yunjike.beans;

import java.io.Serializable;

/**
 * Serializable, so a card can travel as an Intent or Bundle extra, and every field it holds (ints
 * and Strings) is serializable as well.
 */
public class BankCardBean extends BaseBean implements Serializable {
    /**
     * There are no setters; an unset cardId reads as 0 and the unset Strings read as null.
     */
    private int cardId;
    private String bankName;
    private String cardNo;
    private String cardName;
    private String provincesName;
    private String cardBank;

    public int getCardId() {
        return cardId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public String getProvincesName() {
        return provincesName;
    }

    public String getCardBank() {
        return cardBank;
    }
}
