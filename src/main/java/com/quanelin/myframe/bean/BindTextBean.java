package com.quanelin.myframe.bean;

/**
 * getBankText: data is the notice shown on the bind card screen.
 */
public class BindTextBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
