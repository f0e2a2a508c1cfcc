// Stand-in for NetEase WatchMan (com.netease.mobsec.WatchManConf): what the device check may
// collect.
package com.netease.mobsec;

public class WatchManConf {
    private boolean collectApk;
    private boolean collectSensor;

    public void setCollectApk(boolean collectApk) {
        this.collectApk = collectApk;
    }

    public void setCollectSensor(boolean collectSensor) {
        this.collectSensor = collectSensor;
    }

    public boolean isCollectApk() {
        return collectApk;
    }

    public boolean isCollectSensor() {
        return collectSensor;
    }
}
