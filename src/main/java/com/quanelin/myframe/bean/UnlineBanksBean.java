/*
 * Lists the bank accounts directly in data, with no page wrapper or total. Each entry has a
 * numeric id and four strings for bank name, holder name, account number and address.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getUnlineBanks: the bank accounts that take offline transfers.
 */
public class UnlineBanksBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * id is an int, unlike the String ids of the recharge agent and USDT beans, so it reads 0
         * if never set and compares by value.
         */
        private int id;
        private String bank_name;
        private String account_name;
        private String bank_account;
        /**
         * bank_address stays null when never set; nothing here substitutes a blank.
         */
        private String bank_address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBank_address() {
            return bank_address;
        }

        public void setBank_address(String bank_address) {
            this.bank_address = bank_address;
        }

    }
}
