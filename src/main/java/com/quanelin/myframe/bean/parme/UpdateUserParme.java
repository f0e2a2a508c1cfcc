/*
 * Carries a profile edit as three plain fields, with no logic of its own.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Profile edit: the fields left null are not changed.
 */
public class UpdateUserParme {
    private String nick_name;
    /**
     * Sex is an int, so it can't be null. Unlike the two strings, it is always present and reads 0
     * when unset.
     */
    private int sex;
    private String signature;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
