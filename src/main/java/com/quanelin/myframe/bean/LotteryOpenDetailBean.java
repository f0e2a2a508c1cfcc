/*
 * Holds one page of draws in the same two-level shape as LotteryDetailBean, but each inner DataDTO
 * has only issue, code and analyse, with no type field. The draw list sits at getData().getData().
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * One page of a lottery's draws: issue, code (numbers split by spaces) and analyse.
 */
public class LotteryOpenDetailBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * False unless set, so a missing flag means no further page.
         */
        private boolean has_next;
        /**
         * Null until set; check it before looping.
         */
        private List<DataDTO> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String issue;
            /**
             * The whole draw as one String; callers split it into numbers themselves.
             */
            private String code;
            private String analyse;

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getAnalyse() {
                return analyse;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }
        }
    }
}
