package com.quanelin.myframe.bean.parme;

/**
 * Body of getCode: the phone the SMS code goes to.
 */
public class LoginCodeParme {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
