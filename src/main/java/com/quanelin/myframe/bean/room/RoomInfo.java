package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of user_video_async and simple: the room's data.
 */
public class RoomInfo extends BaseModel {
    private RoomInfoModel data = new RoomInfoModel();

    public RoomInfoModel getData() {
        return data;
    }

    public void setData(RoomInfoModel data) {
        this.data = data;
    }
}
