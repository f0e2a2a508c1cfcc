/*
 * Stop-live message that only sets type code 17 and adds no fields.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　结束直播
 */
public class CustomMsgStopLive extends CustomMsg {
    public CustomMsgStopLive() {
        setType(17);
    }
}
