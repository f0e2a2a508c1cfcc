/*
 * Holds one spin outcome in DataDTO: an int winPrize, the updated spin count and a double
 * prizeVal.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * The result of a spin: the prize won, spins left and the pool after it.
 */
public class WheelResultBean extends BaseModel {
    /**
     * Null until setData runs, so getData().getWinPrize() throws NullPointerException on an empty
     * holder.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int winPrize;
        private int rotateTimes;
        /**
         * A double, unlike the int prize values in WheelInfoBean.
         */
        private double prizeVal;

        public int getWinPrize() {
            return winPrize;
        }

        public void setWinPrize(int winPrize) {
            this.winPrize = winPrize;
        }

        public int getRotateTimes() {
            return rotateTimes;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }

        public double getPrizeVal() {
            return prizeVal;
        }

        public void setPrizeVal(double prizeVal) {
            this.prizeVal = prizeVal;
        }
    }
}
