/*
 * Lists the commission table as DataDTO rows under BaseModel's code and msg, one row per turnover
 * range.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * The commission table shown in the promotion popup: a turnover range and its commission.
 */
public class ExtensionListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Both values are strings, so a range such as "1000-5000" and its commission are shown as
         * given, not computed.
         */
        private String flow;
        private String commission;

        public String getFlow() {
            return flow;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

    }
}
