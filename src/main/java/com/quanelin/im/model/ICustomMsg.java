package com.quanelin.im.model;

import com.tencent.imsdk.TIMMessage;

/**
 * A custom IM message of the room: it turns itself into a Tencent IM message to send, and into
 * the app's MsgModel.
 */
public interface ICustomMsg {
    MsgModel parseToMsgModel();

    MsgModel parseToMsgModel(TIMMessage TIMmsg);

    TIMMessage parseToTIMMessage();
}
