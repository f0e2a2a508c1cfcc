/*
 * A type 8 message with no fields of its own.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　红包 (type 8)
 */
public class CustomMsgRedEnvelope extends CustomMsg {
    public CustomMsgRedEnvelope() {
        setType(8);
    }
}
