package com.quanelin.myframe.bean.parme;

/**
 * Gift list and mount requests: the room, or the mount bought, received or put to use.
 */
public class RoomGiftParme {
    private int room_id;
    private int mountId;
    private int type;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getMountId() {
        return mountId;
    }

    public void setMountId(int mountId) {
        this.mountId = mountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
