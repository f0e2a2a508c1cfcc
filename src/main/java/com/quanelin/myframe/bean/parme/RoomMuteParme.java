package com.quanelin.myframe.bean.parme;

/**
 * Muting or unmuting a user (buserId) in a room (host_id), or a page of the muted users.
 */
public class RoomMuteParme {
    private int host_id;
    private String buserId;
    private int page_num;
    private int page_size;

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public String getBuserId() {
        return buserId;
    }

    public void setBuserId(String buserId) {
        this.buserId = buserId;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
