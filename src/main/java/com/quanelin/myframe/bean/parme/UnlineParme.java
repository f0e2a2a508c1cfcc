package com.quanelin.myframe.bean.parme;

/**
 * Request body of postUnline: the receiving bank account, the depositor's name and the amount sent.
 */
public class UnlineParme {
    private int id;
    private String name;
    private double money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

}
