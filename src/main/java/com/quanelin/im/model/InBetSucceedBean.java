/*
 * Response holder for a successful bet: it extends BaseModel and adds a data object with the
 * remaining balance, the bet sum and the bet selection. data stays null until setData is called.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class InBetSucceedBean extends BaseModel {

    /**
     * data : {"balance":"88415","betSum":"12","betSelect":"大"}
     * code : 101
     * message : 下注成功
     * error_message :
     */

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested Serializable class whose fields default to 0 or null until set.
     */
    public static class DataDTO implements Serializable {
        /**
         * balance : 88415
         * betSum : 12
         * betSelect : 大
         */

        private double balance;
        /**
         * betSum is an int and balance is a double, so only balance can hold a fractional value
         * such as 88415.5.
         */
        private int betSum;
        private String betSelect;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getBetSum() {
            return betSum;
        }

        public void setBetSum(int betSum) {
            this.betSum = betSum;
        }

        public String getBetSelect() {
            return betSelect;
        }

        public void setBetSelect(String betSelect) {
            this.betSelect = betSelect;
        }
    }
}
