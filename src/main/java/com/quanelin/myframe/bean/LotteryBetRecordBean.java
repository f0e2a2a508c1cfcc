/*
 * Holds one page of bet records in two nested levels: DataDTOX carries the has_next flag and the
 * record list, and each inner DataDTO is one bet. The outer and inner classes both expose a field
 * named data, so getData().getData() reaches the list of records.
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * One page of the user's bets on a lottery. status 0 pending, 1 won, 2 lost.
 */
public class LotteryBetRecordBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * False by default, so a reply that never sets it reads as the last page.
         */
        private boolean has_next;
        /**
         * Null until set, so check it before looping over the records.
         */
        private List<DataDTO> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            /**
             * issue and betTime are kept as Strings with no parsing or checks.
             */
            private String issue;
            private String code;
            private String analyse;
            /**
             * cost and prize are Strings, not numbers, so any sum or comparison must parse them
             * first.
             */
            private String cost;
            private String prize;
            private String betSelect;
            private String betTime;
            /**
             * Reads 0, the pending value, when never set, so a record missing this field looks
             * pending.
             */
            private int status;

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
        }
    }
}
