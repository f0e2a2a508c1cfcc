/*
 * A type 105 message with no fields of its own.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　禁言 (type 105)
 */
public class CustomMsgMute extends CustomMsg {
    public CustomMsgMute() {
        setType(105);
    }
}
