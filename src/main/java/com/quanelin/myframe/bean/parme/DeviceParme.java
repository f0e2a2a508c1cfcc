/*
 * Stores the five text values that describe one device registration; every setter assigns its
 * argument directly and every getter returns it unchanged.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Body of device: the device registered under an invitation code.
 */
public class DeviceParme {
    /**
     * All fields are strings, including ip and osVersion, so any value that is not already text
     * must be converted by the caller, and fields never set stay null.
     */
    private String deviceType;
    private String device;
    private String invitationCode;
    private String ip;
    private String osVersion;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
