/*
 * Holds one page of withdrawal records in the same two-layer shape as the recharge records bean:
 * data holds total and a list, and each record holds order number, time, amount, bank name, remark
 * and color. Every record field is a String, so the bean does no parsing, and bank_name is the one
 * field the recharge record lacks.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getWithdrawalDetail: one page of withdrawal records inside data.data.
 */
public class WithdrawaDetailBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * total is an int kept apart from the list; it reads 0 until set, so 0 cannot tell an
         * empty history from a missing value.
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
            private String withdraw_time;
            private String withdraw_money;
            private String bank_name;
            private String remark;
            /**
             * color is a String passed through as given; no format is checked here, so whatever
             * parses it must handle bad or empty values.
             */
            private String color;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getWithdraw_time() {
                return withdraw_time;
            }

            public void setWithdraw_time(String withdraw_time) {
                this.withdraw_time = withdraw_time;
            }

            public String getWithdraw_money() {
                return withdraw_money;
            }

            public void setWithdraw_money(String withdraw_money) {
                this.withdraw_money = withdraw_money;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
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
