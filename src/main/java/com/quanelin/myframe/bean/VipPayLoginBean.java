/*
 * Holds one VIPPay wallet reply under data: the balance, the page url and the wallet address.
 */
package com.quanelin.myframe.bean;

/**
 * getVipPayLogin: the VIPPay wallet balance, its page and wallet address.
 */
public class VipPayLoginBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * balance is a boxed Double and may be null; assigning getBalance() to a primitive double
         * unboxes it and throws NullPointerException when no balance was set.
         */
        private Double balance;
        private String url;
        private String walletAddress;

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWalletAddress() {
            return walletAddress;
        }

        public void setWalletAddress(String walletAddress) {
            this.walletAddress = walletAddress;
        }

    }
}
