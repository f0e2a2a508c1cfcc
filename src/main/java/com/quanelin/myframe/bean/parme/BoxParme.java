package com.quanelin.myframe.bean.parme;

/**
 * Safe box transfer: a positive amount goes into the box, a negative one comes out.
 */
public class BoxParme {
    private double add_account;

    public double getAdd_account() {
        return add_account;
    }

    public void setAdd_account(double add_account) {
        this.add_account = add_account;
    }

}
