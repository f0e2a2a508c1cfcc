package com.quanelin.myframe.bean;

/**
 * Reply of the market steps (lock, pay, publish, confirm receipt): code 200 = success, msg says what was done; data is the order id.
 */
public class OrderWithdrawBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
