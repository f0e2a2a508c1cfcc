/*
 * Carries both balances in one DataDTO next to BaseModel's code and msg, so one reply updates the
 * safe box and wallet figures together.
 */
package com.quanelin.myframe.bean;

/**
 * Safe box balance and wallet balance, after a password check or a transfer.
 */
public class BoxAccountBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Both are doubles that read 0.0 until set, and fractions such as 0.1 are held only
         * approximately.
         */
        private double box_account;
        private double total_account;

        public double getBox_account() {
            return box_account;
        }

        public void setBox_account(double box_account) {
            this.box_account = box_account;
        }

        public double getTotal_account() {
            return total_account;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }

    }
}
