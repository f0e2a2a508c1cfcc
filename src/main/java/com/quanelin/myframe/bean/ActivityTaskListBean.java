/*
 * Holds the tasks of one group, each row giving its texts, icon, reward, progress counters, status
 * and the platform, kind and game it points to. Rows are plain values; nothing here works status
 * out from the counters, so status is read exactly as given.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Tasks of one group. status: 0 not done (go play), 1 done (claim), 2 claimed.
 */
public class ActivityTaskListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String content;
        private String detail;
        private String icon;
        /**
         * A double, so sums of rewards can pick up rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double reward;
        /**
         * target and curNum are separate ints; nothing here relates them or keeps curNum at or
         * below target, so a row can show 7 of 5.
         */
        private int target;
        private int curNum;
        /**
         * A row whose status was never set reads 0, the first of the status values.
         */
        private int status;
        /**
         * platform_id is an int while kind_id and game_id are Strings, so a request built from one
         * row mixes the two types.
         */
        private int platform_id;
        private String kind_id;
        private String game_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public int getCurNum() {
            return curNum;
        }

        public void setCurNum(int curNum) {
            this.curNum = curNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public String getKind_id() {
            return kind_id;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

    }
}
