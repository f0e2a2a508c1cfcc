/*
 * Wraps the balance left after a bet in one nested DataDTO holding a single double money value.
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;

/**
 * The result of a bet: the balance left.
 */
public class LotteryBetBean extends BaseModel {
    /**
     * Null until set, so check getData before reading the money.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
