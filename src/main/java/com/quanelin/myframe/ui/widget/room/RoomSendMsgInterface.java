package com.quanelin.myframe.ui.widget.room;

/**
 * Lets the message input close the sheet it sits in once a message is sent.
 */
public interface RoomSendMsgInterface {
    void dismissMessenger();
}
