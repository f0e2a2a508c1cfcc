/*
 * Holds the washing code summary in three levels: data carries the two grand totals and type_list,
 * each type carries a name and its platforms, and each platform carries its own amounts and rate.
 * Totals are doubles while per-platform amounts are strings, so summing platforms to check a total
 * needs parsing. Only the type and platform levels implement Serializable, so one type row with
 * its platforms can be serialized without the outer reply.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Washing code (rebate): unsettled bet amounts and the rebate they give, by game type and platform.
 */
public class WashCodeBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * total_code_amount and total_clean_amount are stored as given; nothing here adds up the
         * platform rows, so the totals match the list only if the sender made them match.
         */
        private double total_code_amount;
        private double total_clean_amount;
        private List<TypeListDTO> type_list;

        public double getTotal_code_amount() {
            return total_code_amount;
        }

        public void setTotal_code_amount(double total_code_amount) {
            this.total_code_amount = total_code_amount;
        }

        public double getTotal_clean_amount() {
            return total_clean_amount;
        }

        public void setTotal_clean_amount(double total_clean_amount) {
            this.total_clean_amount = total_clean_amount;
        }

        public List<TypeListDTO> getType_list() {
            return type_list;
        }

        public void setType_list(List<TypeListDTO> type_list) {
            this.type_list = type_list;
        }

        /**
         * A type row serializes only if its platforms list is a serializable implementation, since
         * the list field is written along with the row.
         */
        public static class TypeListDTO implements java.io.Serializable {
            private String name;
            private List<PlatformsDTO> platforms;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PlatformsDTO> getPlatforms() {
                return platforms;
            }

            public void setPlatforms(List<PlatformsDTO> platforms) {
                this.platforms = platforms;
            }

            public static class PlatformsDTO implements java.io.Serializable {
                private String name;
                private String code_amount;
                /**
                 * rate_clean is a double while code_amount and clean_amount are strings; no method
                 * here computes one from the others.
                 */
                private double rate_clean;
                private String clean_amount;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode_amount() {
                    return code_amount;
                }

                public void setCode_amount(String code_amount) {
                    this.code_amount = code_amount;
                }

                public double getRate_clean() {
                    return rate_clean;
                }

                public void setRate_clean(double rate_clean) {
                    this.rate_clean = rate_clean;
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
}
