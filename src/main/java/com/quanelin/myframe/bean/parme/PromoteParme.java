/*
 * Groups device details into one body; each setter stores its argument and each getter returns it,
 * with no derived or checked values.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Body of init on the login screen: what the device shows of itself, so the server can match it
 * to an invitation link opened before.
 */
public class PromoteParme {
    /**
     * Both dimensions default to 0, so a body built without setting them reports a 0 by 0 screen.
     */
    private int screen_width;
    private int screen_height;
    /**
     * The two addresses are kept as separate strings, and either can stay null if the caller never
     * sets it.
     */
    private String intranet_ip;
    private String extranet_ip;
    /**
     * device_id and position are ints while the addresses and os_ver are strings, so an unset
     * device_id reads as 0 rather than null.
     */
    private int device_id;
    private int position;
    private String os_ver;

    public int getScreen_width() {
        return screen_width;
    }

    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }

    public int getScreen_height() {
        return screen_height;
    }

    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    public String getIntranet_ip() {
        return intranet_ip;
    }

    public void setIntranet_ip(String intranet_ip) {
        this.intranet_ip = intranet_ip;
    }

    public String getExtranet_ip() {
        return extranet_ip;
    }

    public void setExtranet_ip(String extranet_ip) {
        this.extranet_ip = extranet_ip;
    }

    public int getDevice_id() {
        return device_id;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOs_ver() {
        return os_ver;
    }

    public void setOs_ver(String os_ver) {
        this.os_ver = os_ver;
    }
}
