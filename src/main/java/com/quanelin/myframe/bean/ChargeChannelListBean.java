/*
 * Lists the channels of one recharge type, each DataDTO giving an id, a name and the amount rules:
 * an input mode, preset amounts, a minimum and a maximum, and a discount text. code and msg come
 * from BaseModel.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getChannelList: the payment channels of one online recharge type.
 */
public class ChargeChannelListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private int id;
        private String name;
        private int inputType;
        /**
         * The preset amounts come as a single string, not a list, so a caller must split it into
         * separate amounts itself.
         */
        private String quickAmount;
        /**
         * rechargeMin and rechargeMax are doubles that stay 0.0 until set, so a check like min <=
         * amount <= max with both still at 0.0 accepts only 0.
         */
        private double rechargeMin;
        private double rechargeMax;
        /**
         * Kept as display text, not a number.
         */
        private String discountBillStr;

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

        public int getInputType() {
            return inputType;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public String getQuickAmount() {
            return quickAmount;
        }

        public void setQuickAmount(String quickAmount) {
            this.quickAmount = quickAmount;
        }

        public double getRechargeMin() {
            return rechargeMin;
        }

        public void setRechargeMin(double rechargeMin) {
            this.rechargeMin = rechargeMin;
        }

        public double getRechargeMax() {
            return rechargeMax;
        }

        public void setRechargeMax(double rechargeMax) {
            this.rechargeMax = rechargeMax;
        }

        public String getDiscountBillStr() {
            return discountBillStr;
        }

        public void setDiscountBillStr(String discountBillStr) {
            this.discountBillStr = discountBillStr;
        }

    }
}
