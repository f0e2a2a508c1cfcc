/*
 * Plain holder of six int fields that describe one gift send; every field defaults to 0 and the
 * setters accept any value.
 */
package com.quanelin.myframe.bean.parme;

/**
 * A gift sent to a room's anchor.
 */
public class RoomSendGiftParme {
    private int room_id;
    private int prop_id;
    /**
     * num, is_plus, guardType and officer are stored as given; is_plus is an int rather than a
     * boolean, so any number, not only 0 or 1, can be set.
     */
    private int num;
    private int is_plus;
    private int guardType;
    private int officer;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_plus() {
        return is_plus;
    }

    public void setIs_plus(int is_plus) {
        this.is_plus = is_plus;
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
