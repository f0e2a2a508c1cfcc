package com.quanelin.im;

import com.quanelin.im.model.CustomMsg;

/**
 * 说明 ：　主播开启付费直播 (type 40), with the fee per viewer.
 */
public class CustomMsgPay extends CustomMsg {
    private double live_fee;

    public CustomMsgPay() {
        setType(40);
    }

    public double getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(double live_fee) {
        this.live_fee = live_fee;
    }
}
