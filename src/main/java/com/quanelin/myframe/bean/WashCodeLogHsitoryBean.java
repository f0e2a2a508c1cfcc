/*
 * Holds one page of washing code history in two layers: the page with total and its list, and
 * entries with a time, a code amount and a clean amount, all strings.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * One page of washing code history.
 */
public class WashCodeLogHsitoryBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * total is set apart from the list, so it can exceed the list size when the list holds
         * only one page; an unset total reads 0.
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
            /**
             * c_time is kept as text; ordering entries by time needs parsing or relies on the
             * order they arrive in.
             */
            private String c_time;
            private String code_amount;
            private String clean_amount;

            public String getC_time() {
                return c_time;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public String getCode_amount() {
                return code_amount;
            }

            public void setCode_amount(String code_amount) {
                this.code_amount = code_amount;
            }

            public String getClean_amount() {
                return clean_amount;
            }

            public void setClean_amount(String clean_amount) {
                this.clean_amount = clean_amount;
            }

        }
    }
}
