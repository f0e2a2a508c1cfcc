/*
 * Wraps the next issue in one nested DataDTO of an issue String and a countdown int.
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;

/**
 * The issue that follows a closed one, with its countdown.
 */
public class LotteryRefreshBean extends BaseModel {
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
        private String issue;
        /**
         * An int that reads 0 when never set, so a missing value looks already run out.
         */
        private int countdown;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }
    }
}
