/*
 * Models a paged reply in three levels: the outer model, a page object holding has_next and the
 * row list, and one row per bet. A caller reads the rows through getData().getData() and checks
 * getData().isHas_next() before asking for another page. Every row value except status arrives as
 * text, so money and times must be parsed before any arithmetic.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * One page of the user's bets on a lottery. status 0 pending, 1 won, 2 lost, 3 refunded.
 */
public class LotteryBetRecordModel extends BaseModel {
    /**
     * Data has no default, so it is null until set. A reader must check it before reaching the
     * page.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Has_next is false unless it is set. A caller that keeps paging while it is true
         * therefore stops when the flag never arrives.
         */
        private boolean has_next;
        /**
         * The row list has no default and can be null as well as empty, so a loop over it needs a
         * null check.
         */
        private List<DataBean> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String issue;
            private String code;
            private String analyse;
            /**
             * Cost and prize are strings, not numbers. A sum such as cost "10" plus prize "25"
             * needs both parsed first, which gives 35. A null or non-numeric value makes
             * Double.parseDouble throw.
             */
            private String cost;
            private String prize;
            private String betSelect;
            private String betTime;
            /**
             * Status reads 0 when unset, which the class comment gives as pending. A row without a
             * status therefore shows as pending.
             */
            private int status;
            private String winOrLoseResult;
            private String playOrBank;

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAnalyse() {
                return analyse;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public String getBetSelect() {
                return betSelect;
            }

            public void setBetSelect(String betSelect) {
                this.betSelect = betSelect;
            }

            public String getBetTime() {
                return betTime;
            }

            public void setBetTime(String betTime) {
                this.betTime = betTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getWinOrLoseResult() {
                return winOrLoseResult;
            }

            public void setWinOrLoseResult(String winOrLoseResult) {
                this.winOrLoseResult = winOrLoseResult;
            }

            public String getPlayOrBank() {
                return playOrBank;
            }

            public void setPlayOrBank(String playOrBank) {
                this.playOrBank = playOrBank;
            }
        }
    }
}
