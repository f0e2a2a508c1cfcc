/*
 * Carries the watcher count, watcher avatars and prize pool amounts of the card lottery as a type
 * 203 room message. TIMMsgModel decodes it with Gson through the no-argument constructors. Because
 * of that, a payload without data or without either list leaves these initial empty objects in
 * place, not nulls. All nested classes are Serializable, so the whole message can be put in a
 * Bundle or Intent.
 */
package com.quanelin.im.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ：　卡牌 围观与奖池 (type 203): how many watch the card lottery, the first watchers, and the
 * current amount of each prize pool.
 */
public class CustomWheelCardLookerAndPool extends CustomMsg {
    /**
     * Starts as an empty DataBean, so getData() is non-null unless the payload or a setter
     * supplies null.
     */
    private DataBean data = new DataBean();

    public CustomWheelCardLookerAndPool() {
        setType(203);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept apart from lookerList, so this count is not derived from the list's size.
         */
        private int lookerNum;
        private List<Looker> lookerList = new ArrayList<>();
        /**
         * One entry per prize pool, each holding only its current amount.
         */
        private List<WheelPool> wheelPoolRspList = new ArrayList<>();

        public int getLookerNum() {
            return lookerNum;
        }

        public void setLookerNum(int lookerNum) {
            this.lookerNum = lookerNum;
        }

        public List<Looker> getLookerList() {
            return lookerList;
        }

        public void setLookerList(List<Looker> lookerList) {
            this.lookerList = lookerList;
        }

        public List<WheelPool> getWheelPoolRspList() {
            return wheelPoolRspList;
        }

        public void setWheelPoolRspList(List<WheelPool> wheelPoolRspList) {
            this.wheelPoolRspList = wheelPoolRspList;
        }
    }

    public static class Looker implements Serializable {
        private String headImage = "";

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    }

    public static class WheelPool implements Serializable {
        /**
         * Stored as a float, so large amounts lose precision in the low digits.
         */
        private float nowMoney;

        public float getNowMoney() {
            return nowMoney;
        }

        public void setNowMoney(float nowMoney) {
            this.nowMoney = nowMoney;
        }
    }
}
