package com.quanelin.myframe.bean;

/**
 * Request body of setWithdrawalPass: the new withdrawal password.
 */
public class SettingPwdBean {
    private String boxpass;

    public String getBoxpass() {
        return boxpass;
    }

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }

}
