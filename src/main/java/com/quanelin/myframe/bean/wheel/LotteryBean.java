/*
 * Describes one lottery entry as plain data. The model wraps a LotteryBeanDATADTO made of boxed
 * scalar fields and a list of DrawTypeSort entries, each pairing a position with a drawType
 * string. WheelPoolInfoBean reuses DrawTypeSort for its own positionDrawTypeSort list, so any
 * change to that class affects both responses.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryBean extends BaseModel {

    /**
     * Starts as a new empty instance, so getData() stays non-null unless setData(null) is called.
     */
    private LotteryBeanDATADTO data = new LotteryBeanDATADTO();

    public LotteryBeanDATADTO getData() {
        return data;
    }

    public void setData(LotteryBeanDATADTO data) {
        this.data = data;

    }

    public static class LotteryBeanDATADTO {

        /**
         * Every scalar here is a boxed Integer, Float or String and starts null. Assigning a
         * getter such as getTimes() or getNowMoney() to an int or float unboxes it and throws
         * NullPointerException when the value was never set.
         */
        private String name;
        private Integer status;
        private Integer times;
        private Float nowMoney;
        private String card;
        private Float limitMoney;
        private Float lotteryMoney;
        private Integer id;
        private Float secMoney;
        /**
         * Starts as an empty ArrayList. setPositionDrawTypeSort stores the caller's reference as
         * is, so later edits to that list show here, and a null argument is kept.
         */
        private List<DrawTypeSort> positionDrawTypeSort = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        public Float getNowMoney() {
            return nowMoney;
        }

        public void setNowMoney(Float nowMoney) {
            this.nowMoney = nowMoney;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public Float getLimitMoney() {
            return limitMoney;
        }

        public void setLimitMoney(Float limitMoney) {
            this.limitMoney = limitMoney;
        }

        public Float getLotteryMoney() {
            return lotteryMoney;
        }

        public void setLotteryMoney(Float lotteryMoney) {
            this.lotteryMoney = lotteryMoney;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Float getSecMoney() {
            return secMoney;
        }

        public void setSecMoney(Float secMoney) {
            this.secMoney = secMoney;
        }

        public List<DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public void setPositionDrawTypeSort(List<DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        /**
         * Static nested class, so it can be created without an enclosing instance. Here drawType
         * is a String, while LotteryMemberBean's WatcherTypeSort keeps drawType as an Integer, so
         * matching the two needs a conversion.
         */
        public static class DrawTypeSort {

            private Integer position;
            private String drawType;

            public Integer getPosition() {
                return position;
            }

            public void setPosition(Integer position) {
                this.position = position;
            }

            public String getDrawType() {
                return drawType;
            }

            public void setDrawType(String drawType) {
                this.drawType = drawType;
            }
        }
    }
}
