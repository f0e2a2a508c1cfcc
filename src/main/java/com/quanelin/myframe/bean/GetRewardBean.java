/*
 * Wraps one DataDTO under BaseModel's code and msg holding four commission amounts with the same
 * names and types as the amounts in ExtensionForMeBean, so each value can be copied across field
 * by field.
 */
package com.quanelin.myframe.bean;

/**
 * Answer to claiming the commission: the commissions after the claim.
 */
public class GetRewardBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private double todaySion;
        private double yesterdaySion;
        private double historySion;
        /**
         * Each amount is a double that reads 0.0 until its setter runs, so an unset canSion shows
         * as 0.0 claimable.
         */
        private double canSion;

        public double getTodaySion() {
            return todaySion;
        }

        public void setTodaySion(double todaySion) {
            this.todaySion = todaySion;
        }

        public double getYesterdaySion() {
            return yesterdaySion;
        }

        public void setYesterdaySion(double yesterdaySion) {
            this.yesterdaySion = yesterdaySion;
        }

        public double getHistorySion() {
            return historySion;
        }

        public void setHistorySion(double historySion) {
            this.historySion = historySion;
        }

        public double getCanSion() {
            return canSion;
        }

        public void setCanSion(double canSion) {
            this.canSion = canSion;
        }

    }
}
