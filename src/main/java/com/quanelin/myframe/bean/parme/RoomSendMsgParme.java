package com.quanelin.myframe.bean.parme;

/**
 * A chat line or pop-screen message sent to a room, with the sender's guard type and officer flag.
 */
public class RoomSendMsgParme {
    private int room_id;
    private String msg;
    private int guardType;
    private int officer;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getOfficer() {
        return officer;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }
}
