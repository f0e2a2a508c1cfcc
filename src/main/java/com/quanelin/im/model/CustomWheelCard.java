/*
 * Wheel-card message: a CustomMsg whose data holds a card string, a win flag, a prize, a draw
 * type, a list of draw-type sort entries and a current position. No type code is set here, so it
 * stays 0 unless a caller sets one.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.wheel.LotteryBean;

import java.util.ArrayList;
import java.util.List;

public class CustomWheelCard extends CustomMsg {
    /**
     * Non-static inner class, so creating one in code needs an enclosing CustomWheelCard instance.
     */
    public class CustomWheelC
    {
        private String card ="";
        private boolean isWin = false;
        /**
         * A boxed Float starting at 0, so setPrize(null) is accepted and getPrize would then
         * return null.
         */
        private Float prize = 0f;
        private int drawType;
        /**
         * Starts as an empty list; the setter stores the given reference and the getter returns
         * that same list, not a copy.
         */
        private List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort = new ArrayList<>();
        /**
         * Starts at 0, and nothing here checks it against the size of positionDrawTypeSort.
         */
        private int curPosition = 0;

        public String getCard() {
            return card;
        }

        public int getCurPosition() {
            return curPosition;
        }

        public int getDrawType() {
            return drawType;
        }

        public List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public Float getPrize() {
            return prize;
        }
        public boolean isWin() {
            return isWin;
        }
        public void setCard(String card) {
            this.card = card;
        }

        public void setCurPosition(int curPosition) {
            this.curPosition = curPosition;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public void setPositionDrawTypeSort(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public void setPrize(Float prize) {
            this.prize = prize;
        }
        public void setWin(boolean win) {
            isWin = win;
        }
    }

    /**
     * Null until setData is called, so getData can return null.
     */
    private CustomWheelC data;

    public CustomWheelC getData() {
        return data;
    }

    public void setData(CustomWheelC data) {
        this.data = data;
    }
}
