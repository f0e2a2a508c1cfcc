/*
 * One body type serves several login-related requests, so each request fills only the fields it
 * needs and leaves the rest at their defaults: null for strings and 0 for login_dev. Getters and
 * setters pass values through unchanged, and nothing checks which combination of fields is set.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Body of login (SMS code), loginDevice (tourist, or a captcha validate), bindMoble and idle.
 */
public class LoginParme {
    /**
     * code, validate and token are independent fields, and setting one does not clear another, so
     * a reused instance can carry values left over from an earlier request.
     */
    private String code;
    private String deviceId;
    private String validate;
    private String mobile;
    /**
     * The only primitive field; unlike the strings it cannot be null, so an unset login_dev reads
     * as 0.
     */
    private int login_dev;
    private String agent;
    private String inviter_code;
    private String ip;
    private String phoneModel;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLogin_dev() {
        return login_dev;
    }

    public void setLogin_dev(int login_dev) {
        this.login_dev = login_dev;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
