package com.quanelin.im.model;

/**
 * Send state of a message; MsgModel starts each message at Invalid.
 */
public enum MsgStatus {
    Invalid, // 无效的
    SendFail, //发送失败
    Sending, //发送中
    SendSuccess, // 发送成功
    HasDeleted //本消息已删除
}
