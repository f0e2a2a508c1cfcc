/*
 * Holds one page of the account detail reply: data wraps the overall row count and this page's
 * rows, one DataDTO per row. A row is read as getData().getData().get(i), and either getData may
 * return null when it was never set.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * One page of account detail rows.
 */
public class AccountDetailsBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * The page wrapper; its total is an int count, unlike the String total on each row.
     */
    public static class DataDTOX {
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
            /**
             * Kept as text; no date is parsed or formatted here.
             */
            private String create_time;
            private String des;
            /**
             * pay, income and total are Strings, so sums or comparisons need parsing first;
             * nothing here converts them.
             */
            private String pay;
            private String income;
            private String total;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

        }
    }
}
