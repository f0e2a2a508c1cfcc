package com.quanelin.myframe.bean.parme;

/**
 * VIP reward to claim: 1 promotion, 2 weekly, 3 monthly.
 */
public class VipCheckParme {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
