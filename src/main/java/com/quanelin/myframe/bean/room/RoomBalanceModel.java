/*
 * Every amount in DataBean is a primitive. An amount the action did not fill reads 0, not null,
 * and can't be told apart from a real zero balance.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * The balance after a paid action (bet, gift, mount, pop-screen message): data holds the new
 * amounts, read by whichever field the action fills.
 */
public class RoomBalanceModel extends BaseModel {
    /**
     * Data has no default, so it is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double money;
        private double diamonds;
        private double total_account;
        /**
         * Chip is an int, while money, diamonds and total_account are doubles, so a fractional
         * chip count can't be held.
         */
        private int chip;
        /**
         * BetId is the only text field in DataBean, and so the only one that can read null.
         */
        private String betId;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getDiamonds() {
            return diamonds;
        }

        public void setDiamonds(double diamonds) {
            this.diamonds = diamonds;
        }

        public double getTotal_account() {
            return total_account;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }

        public int getChip() {
            return chip;
        }

        public void setChip(int chip) {
            this.chip = chip;
        }

        public String getBetId() {
            return betId;
        }

        public void setBetId(String betId) {
            this.betId = betId;
        }
    }
}
