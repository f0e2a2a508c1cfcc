/*
 * Holds one personal report reply: the fields inherited from BaseModel plus a single data object
 * with four totals. Nothing is computed here, and each value is only what was set. An unset count
 * stays 0 and unset amounts stay 0.0.
 */
package com.quanelin.myframe.bean;

/**
 * Personal report of one game type over a time range: number of bets, amount bet, valid amount and profit.
 */
public class PersonalReportBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int bet_count;
        private double all_bet;
        private double valid_bet;
        /**
         * Profit is a plain double with no check on its sign, and nothing here relates it to the
         * three bet figures above.
         */
        private double profit;

        public int getBet_count() {
            return bet_count;
        }

        public void setBet_count(int bet_count) {
            this.bet_count = bet_count;
        }

        public double getAll_bet() {
            return all_bet;
        }

        public void setAll_bet(double all_bet) {
            this.all_bet = all_bet;
        }

        public double getValid_bet() {
            return valid_bet;
        }

        public void setValid_bet(double valid_bet) {
            this.valid_bet = valid_bet;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

    }
}
