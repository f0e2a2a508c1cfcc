package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * The current issue of a lottery: its number, the seconds left and the codes of the last draw (split by spaces).
 */
public class LotteryIssueModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String issue;
        private int countdown;
        private String codeJust;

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

        public String getCodeJust() {
            return codeJust;
        }

        public void setCodeJust(String codeJust) {
            this.codeJust = codeJust;
        }
    }
}
