/*
 * Holds a list of market orders as DataDTO entries, each with an order id, amount, time, audit
 * fields, buyer and seller, and an int status. The list sits directly at getData() with no paging
 * flag.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getMarketList: market orders (type 1 on sale, 2 my published coins, other types my orders); code 200 = success. status: -1 refused, 1 locked, 2 paid, 3 done.
 */
public class MarketBuyBean extends BaseModel {
    /**
     * Null until set; check it before looping.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String orderId;
        /**
         * money is a String, so sums or comparisons must parse it first.
         */
        private String money;
        private String time;
        /**
         * An int flag with no checks; reads 0 when never set.
         */
        private int isAudit;
        private String auditDesc;
        /**
         * A String with no parsing; any rate in it must be read out by the caller.
         */
        private String buyerRateStr;
        private String buyer;
        private String seller;
        /**
         * Reads 0 when never set, a value outside the -1, 1, 2 and 3 listed above, so callers need
         * a case for it.
         */
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(int isAudit) {
            this.isAudit = isAudit;
        }

        public String getAuditDesc() {
            return auditDesc;
        }

        public void setAuditDesc(String auditDesc) {
            this.auditDesc = auditDesc;
        }

        public String getBuyerRateStr() {
            return buyerRateStr;
        }

        public void setBuyerRateStr(String buyerRateStr) {
            this.buyerRateStr = buyerRateStr;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
