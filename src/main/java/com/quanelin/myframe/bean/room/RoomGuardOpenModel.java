/*
 * Holds a list of guard offers, each a GuardConfig with an id, a type, a length in months, two
 * prices and bonus days. data starts as an empty list, so getData returns an empty list rather
 * than null until setData is called, and setData(null) brings null back.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getGuardConfigList: the guard kinds (type 1 silver, else gold) with their prices.
 */
public class RoomGuardOpenModel extends BaseModel {
    private List<GuardConfig> data = new ArrayList<>();

    public List<GuardConfig> getData() {
        return data;
    }

    public void setData(List<GuardConfig> data) {
        this.data = data;
    }

    /**
     * One offer: months bought, price, monthly price, days given on top.
     */
    public static class GuardConfig implements Serializable {
        private int id;
        private int type;
        private int month;
        /**
         * price is a number but discountPrice is text, so arithmetic on the discounted price must
         * parse it first; an unset offer carries a price of 0 and a null discountPrice.
         */
        private double price;
        private String discountPrice;
        private int giveday;
        private String specifications;
        /**
         * False until set. Every field of GuardConfig is a primitive or a String, so an offer
         * serializes whole.
         */
        private boolean flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getGiveday() {
            return giveday;
        }

        public void setGiveday(int giveday) {
            this.giveday = giveday;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
