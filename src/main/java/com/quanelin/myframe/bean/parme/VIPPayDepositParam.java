package com.quanelin.myframe.bean.parme;

/**
 * Request body of getVipPayDeposit: the amount to pay in.
 */
public class VIPPayDepositParam {
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
