package com.quanelin.myframe.bean;

/**
 * postUnline: data is the order number of the transfer notice.
 */
public class UnlineBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
