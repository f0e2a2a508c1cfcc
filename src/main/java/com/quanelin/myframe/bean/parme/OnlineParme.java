package com.quanelin.myframe.bean.parme;

/**
 * Request body of postOnline: the amount and the chosen channel.
 */
public class OnlineParme {
    private double money;
    private int payChannelId;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

}
