/*
 * Holds one entry per lottery in data, each with its id, name and icon plus the issue, code and
 * analyse of its latest draw as text. Nothing here splits or checks code, so its format is
 * whatever the reply sends.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Every lottery with its latest draw, for the draw-results tab.
 */
public class AllLotteryBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * id is an int while type is a String, so the two cannot stand in for each other as keys.
         */
        private int id;
        private String name;
        private String icon;
        /**
         * issue is kept as text, so sorting entries by it compares characters, not numbers: "99"
         * sorts after "100".
         */
        private String issue;
        private String code;
        private String analyse;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
