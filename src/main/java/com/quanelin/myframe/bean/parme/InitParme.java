package com.quanelin.myframe.bean.parme;

/**
 * Body of init at start: dev 2 (Android), the app version, and the addresses that failed so far
 * (comma separated).
 */
public class InitParme {
    private int dev;
    private String version;
    private String url;

    public int getDev() {
        return dev;
    }

    public void setDev(int dev) {
        this.dev = dev;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
