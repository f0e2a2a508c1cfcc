/*
 * Lists one DataDTO per game platform under BaseModel's code and msg, pairing the platform id and
 * name with the balance held there.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * The member's balance left in each game platform.
 */
public class GameBalanceBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The platform id is a string here, while GameListBean and HomeHotGameBean keep
         * platform_id as an int.
         */
        private String platform_id;
        private String name;
        /**
         * Reads 0.0 until setBalance runs.
         */
        private double balance;

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

    }
}
