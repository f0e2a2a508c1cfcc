/*
 * End-live message with type code 7, carrying a viewer count in show_num that defaults to 0.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　主播离开，结束直播
 */
public class CustomMsgEndVideo extends CustomMsg {
    private int show_num;//主播观看人数

    public CustomMsgEndVideo() {
        setType(7);
    }

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }
}
