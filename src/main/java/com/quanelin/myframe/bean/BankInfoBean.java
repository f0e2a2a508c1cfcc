/*
 * Holds the bank list in data, one DataDTO per bank with its numeric id, name, code and icon; data
 * is null until set.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getBankList: the banks a card can be bound with.
 */
public class BankInfoBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * An int id that reads 0 when unset, so 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String bankName;
        /**
         * bankCode and bankIcon are plain Strings; nothing here checks or formats them.
         */
        private String bankCode;
        private String bankIcon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

    }
}
