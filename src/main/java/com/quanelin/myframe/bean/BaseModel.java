package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * The frame of every server reply: code (0 = success, 401 = login expired, 501 = balance too low)
 * and msg. Beans with data extend it.
 */
public class BaseModel implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
