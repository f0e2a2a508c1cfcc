/*
 * Holder for one lottery bet record carried in a BaseModel response: the data object holds ids,
 * issue and code, the bet choice and time, the stake, the win/lose outcome, the prize, a status
 * and dice-game details. It contains no logic, since each accessor reads or writes one field
 * directly. Nothing here has a default, so strings start as null and numbers as 0 until filled.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class LotteryRecordBean extends BaseModel {

    /**
     * Null until setData is called, so getData can return null.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so a record can be built and passed on without a
     * LotteryRecordBean around it.
     */
    public static class DataDTO implements Serializable {

        /**
         * A long rather than an int, so ids above 2,147,483,647 still fit.
         */
        private long id;
        private String name;
        private String issue;
        private String code;
        private int type;
        private String betSelect;
        private String betTime;
        /**
         * amount and prize are doubles, so values like 12.5 keep their fraction, while chip is a
         * whole-number int.
         */
        private double amount;
        private int chip;
        /**
         * The outcome is held twice, as text in winOrLoseResult and as an integer in winOrLose;
         * the setters do not keep the two in step.
         */
        private String winOrLoseResult;
        private int winOrLose;
        private double prize;
        /**
         * Plain int with no checks, so any value is stored as given.
         */
        private int status;
        private String remark;
        private String icon;
        private String diceName;
        private String planResults;
        private String results;
        private String analyse;
        private String playOrBank;
        /**
         * An int that is separate from the diceName string; nothing here links or checks the two
         * against each other.
         */
        private int diceType;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getChip() {
            return chip;
        }

        public void setChip(int chip) {
            this.chip = chip;
        }

        public String getWinOrLoseResult() {
            return winOrLoseResult;
        }

        public void setWinOrLoseResult(String winOrLoseResult) {
            this.winOrLoseResult = winOrLoseResult;
        }

        public int getWinOrLose() {
            return winOrLose;
        }

        public void setWinOrLose(int winOrLose) {
            this.winOrLose = winOrLose;
        }

        public double getPrize() {
            return prize;
        }

        public void setPrize(double prize) {
            this.prize = prize;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDiceName() {
            return diceName;
        }

        public void setDiceName(String diceName) {
            this.diceName = diceName;
        }

        public String getPlanResults() {
            return planResults;
        }

        public void setPlanResults(String planResults) {
            this.planResults = planResults;
        }

        public String getResults() {
            return results;
        }

        public void setResults(String results) {
            this.results = results;
        }

        public String getAnalyse() {
            return analyse;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }

        public String getPlayOrBank() {
            return playOrBank;
        }

        public void setPlayOrBank(String playOrBank) {
            this.playOrBank = playOrBank;
        }

        public int getDiceType() {
            return diceType;
        }

        public void setDiceType(int diceType) {
            this.diceType = diceType;
        }
    }
}
