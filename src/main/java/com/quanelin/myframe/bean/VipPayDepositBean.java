package com.quanelin.myframe.bean;

/**
 * getVipPayDeposit: data is the address of the VIPPay payment page.
 */
public class VipPayDepositBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
