package com.quanelin.im.model;

/**
 * 说明 ：　主播 离开 (type 10)
 */
public class CustomMsgCreaterLeave extends CustomMsg {
    public CustomMsgCreaterLeave() {
        setType(10);
    }
}
