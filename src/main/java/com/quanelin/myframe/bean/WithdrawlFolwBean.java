/*
 * Wraps one page of records in two levels: the outer bean's data is a DataDTOX, whose total and
 * data list describe the page, and each DataDTO is one record. Values pass through the getters and
 * setters unchanged.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getFlowList: one page of wagering flow records (income needed, cur done) inside data.data.
 */
public class WithdrawlFolwBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * Primitive int, so a missing total reads as 0 rather than null.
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
            private String create_time;
            /**
             * income and cur are doubles, so absent values read as 0.0, and sums of them can carry
             * binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double income;
            private double cur;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getIncome() {
                return income;
            }

            public void setIncome(double income) {
                this.income = income;
            }

            public double getCur() {
                return cur;
            }

            public void setCur(double cur) {
                this.cur = cur;
            }

        }
    }
}
