/*
 * Models a paged record list in two layers: the outer data holds the page, and the page holds
 * total plus its own data list of records. Each record carries order number, time, amount, remark
 * and color, all as strings, so the bean does no parsing or formatting.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getRechargeDetail: one page of recharge records inside data.data.
 */
public class RechargeDetailBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * total is kept apart from the list and reads 0 until set, so a 0 does not tell an empty
         * history from a missing value.
         */
        private int total;
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String order_no;
            private String recharge_time;
            /**
             * recharge_money is a String, so any sum or comparison needs parsing first; "100.50"
             * must become a number before it can be added to another amount.
             */
            private String recharge_money;
            private String remark;
            private String color;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getRecharge_time() {
                return recharge_time;
            }

            public void setRecharge_time(String recharge_time) {
                this.recharge_time = recharge_time;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public void setRecharge_money(String recharge_money) {
                this.recharge_money = recharge_money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

        }
    }
}
