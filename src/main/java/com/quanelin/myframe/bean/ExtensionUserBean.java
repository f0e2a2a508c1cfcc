/*
 * Nests a page of invited members twice under BaseModel's code and msg: data is a DataDTOX whose
 * own data list holds one DataDTO per member. Each row gives the member's code, creation time,
 * commission and agent level.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * One page of achievements: each invited member's code, time, commission and agent level.
 */
public class ExtensionUserBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * Null until setData runs; getData returns this list itself, so changes made by a caller
         * show in the bean.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String code;
            private String create_time;
            /**
             * A double, unlike the string commissions of ExtensionListBean.
             */
            private double commission;
            /**
             * An int, so the level reads 0 until setLevel runs.
             */
            private int level;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

        }
    }
}
