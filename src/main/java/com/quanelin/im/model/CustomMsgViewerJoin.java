package com.quanelin.im.model;

/**
 * 说明 ：　观众进入 (type 107), with the mount (car) the viewer rides in on.
 */
public class CustomMsgViewerJoin extends CustomMsg {
    private String noble_car_name = "";
    private String noble_car_url = "";
    /**
     * Viewers in the room before this one joined.
     */
    private int watch_number;

    public CustomMsgViewerJoin() {
        setType(107);
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }
}
