/*
 * A type 6 message with no fields of its own.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　观众退出 (type 6)
 */
public class CustomMsgViewerQuit extends CustomMsg {
    public CustomMsgViewerQuit() {
        setType(6);
    }
}
