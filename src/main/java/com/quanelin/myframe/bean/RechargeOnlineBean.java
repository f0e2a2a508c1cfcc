package com.quanelin.myframe.bean;

/**
 * postOnline: data is the payment address to open.
 */
public class RechargeOnlineBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
