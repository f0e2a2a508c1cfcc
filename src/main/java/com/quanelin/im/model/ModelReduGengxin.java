package com.quanelin.im.model;

/**
 * 说明 ：　热度更新 (type 102): the room's current ticket (heat) count and number of payers.
 */
public class ModelReduGengxin extends CustomMsg {
    private double vote_number;
    private int pay_count;

    public ModelReduGengxin() {
        setType(102);
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }

    public int getPay_count() {
        return pay_count;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }
}
