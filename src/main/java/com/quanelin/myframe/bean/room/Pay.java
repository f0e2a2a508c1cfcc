package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * A paid room the user has paid for, kept on the device with when it was paid.
 */
public class Pay implements Serializable {
    private String roomId;
    private long time;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
