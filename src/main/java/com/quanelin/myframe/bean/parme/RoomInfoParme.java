package com.quanelin.myframe.bean.parme;

/**
 * The room asked for (user_video_async, simple) or paid for (livePayDeduct).
 */
public class RoomInfoParme {
    private int room_id;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
