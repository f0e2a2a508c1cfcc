/*
 * Carries a single payer record under data: the order id it belongs to and three strings for the
 * paying bank's name, holder and account. It only stores what is set, and until setData runs
 * getData() returns null, so callers check it before reading fields.
 */
package com.quanelin.myframe.bean;

/**
 * receiptDetail: the bank the buyer paid from (code 200 = success).
 */
public class ReceiptDetailPayBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * orderId is camelCase, unlike the snake_case fields of most sibling beans; keep its
         * spelling as it stands when editing.
         */
        private String orderId;
        private String buyBankName;
        private String buyBankUsername;
        private String buyBankAccount;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getBuyBankName() {
            return buyBankName;
        }

        public void setBuyBankName(String buyBankName) {
            this.buyBankName = buyBankName;
        }

        public String getBuyBankUsername() {
            return buyBankUsername;
        }

        public void setBuyBankUsername(String buyBankUsername) {
            this.buyBankUsername = buyBankUsername;
        }

        public String getBuyBankAccount() {
            return buyBankAccount;
        }

        public void setBuyBankAccount(String buyBankAccount) {
            this.buyBankAccount = buyBankAccount;
        }

    }
}
