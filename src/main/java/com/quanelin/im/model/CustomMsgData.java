/*
 * Data-collection message with type code 42, carrying an integer data kind and a string payload
 * that default to 0 and null.
 */
package com.quanelin.im.model;

/**
 * @关闭 收集 数据
 */
public class CustomMsgData extends CustomMsg {

    public CustomMsgData() {
        setType(42);
    }

    private int data_type;
    private String data;

    public String getData() {
        return data;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }
}
