package com.quanelin.myframe.ui.activity.room.manage;

import com.quanelin.myframe.bean.room.RoomInfoModel;

/**
 * The room on screen, shared with the room's views, dialogs and message handling. Set when
 * user_video_async answers; null until the first room is opened.
 */
public class RoomInformation {
    public static RoomInfoModel roomInfoModel;
}
