package com.quanelin.myframe.bean.room;

/**
 * One selection on the bet confirm panel: its game id, method name, game name, odds text and
 * the amount staked on it. The amount is kept as text (the list shows it through
 * Double.valueOf) and set from a number.
 */
public class BettingComfirmModel {
    private String bettingId;
    private String bettingTypeName;
    private String bettingName;
    private String bettingOdd = "";
    private String bettingAccount = "0";

    public String getBettingId() {
        return bettingId;
    }

    public void setBettingId(String bettingId) {
        this.bettingId = bettingId;
    }

    public String getBettingTypeName() {
        return bettingTypeName;
    }

    public void setBettingTypeName(String bettingTypeName) {
        this.bettingTypeName = bettingTypeName;
    }

    public String getBettingName() {
        return bettingName;
    }

    public void setBettingName(String bettingName) {
        this.bettingName = bettingName;
    }

    public String getBettingOdd() {
        return bettingOdd;
    }

    /**
     * A null odds text is stored as "", which winner() skips.
     */
    public void setBettingOdd(String bettingOdd) {
        this.bettingOdd = bettingOdd == null ? "" : bettingOdd;
    }

    public String getBettingAccount() {
        return bettingAccount;
    }

    public void setBettingAccount(double bettingAccount) {
        this.bettingAccount = String.valueOf(bettingAccount);
    }
}
