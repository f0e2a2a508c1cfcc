package com.quanelin.myframe.ui.widget.room.message;

import com.quanelin.im.model.CustomMsg;

/**
 * A tap on a chat line of the room.
 */
public interface RoomMsgClick {
    void msgClick(CustomMsg customMsg);
}
