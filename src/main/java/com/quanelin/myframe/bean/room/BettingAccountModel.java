package com.quanelin.myframe.bean.room;

/**
 * One chip of the bet amount (type 0) or of the multiplier (type 1); flag marks the chosen one.
 */
public class BettingAccountModel {
    private String account;
    private boolean flag;
    private int type;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
