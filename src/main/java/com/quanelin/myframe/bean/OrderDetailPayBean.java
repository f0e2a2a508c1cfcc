/*
 * Wraps one payment page in a DataDTO: the order id and amount, a desc String, three seller bank
 * fields, and a list of ResultListDTO cards of the buyer. The seller's bank sits as flat Strings
 * on DataDTO, while the buyer's cards sit in the list, so the two are read through different
 * paths.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * goldPayDetail: the seller's bank, the order, and the buyer's own cards to pay from (code 200 = success).
 */
public class OrderDetailPayBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * orderId is a String with no format check.
         */
        private String orderId;
        /**
         * money is a String, so any maths or comparison must parse it first and allow for null.
         */
        private String money;
        private String desc;
        /**
         * The three seller fields are separate Strings; nothing keeps them consistent, and each is
         * null when missing.
         */
        private String sellBankName;
        private String sellBankUsername;
        /**
         * The account number stays a String so leading zeros are kept.
         */
        private String sellBankAccount;
        /**
         * Null until set; check it before listing cards.
         */
        private List<ResultListDTO> resultList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSellBankName() {
            return sellBankName;
        }

        public void setSellBankName(String sellBankName) {
            this.sellBankName = sellBankName;
        }

        public String getSellBankUsername() {
            return sellBankUsername;
        }

        public void setSellBankUsername(String sellBankUsername) {
            this.sellBankUsername = sellBankUsername;
        }

        public String getSellBankAccount() {
            return sellBankAccount;
        }

        public void setSellBankAccount(String sellBankAccount) {
            this.sellBankAccount = sellBankAccount;
        }

        public List<ResultListDTO> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListDTO> resultList) {
            this.resultList = resultList;
        }

        /**
         * Has the same fields as OrderBingCardBean.ResultListDTO but is its own class, so an
         * instance of one is not the other.
         */
        public static class ResultListDTO {
            private String id;
            private String bankName;
            /**
             * Kept as a String so the digits stay as given.
             */
            private String bankAccount;
            private String realName;
            private String bankIcon;
            /**
             * Reads false when never set.
             */
            private boolean dv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }

            public boolean isDv() {
                return dv;
            }

            public void setDv(boolean dv) {
                this.dv = dv;
            }

        }
    }
}
