/*
 * Models one page of a guard list: DataBean carries has_next and the entries, and
 * ReportMemberhotMonth is one entry with display fields, a contribution amount and a type. The
 * outer holder starts with null data, while DataBean starts with an empty list, so only the outer
 * getData needs a null check before a setter runs.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getContribution: one page of the users who guard the anchor.
 */
public class RoomGuardAlreadyOpenModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable along with its entries, provided the list given to setData is itself
     * serializable; the default ArrayList is.
     */
    public static class DataBean implements Serializable {
        /**
         * False until set, the same value a last page carries.
         */
        private boolean has_next;
        private List<ReportMemberhotMonth> data = new ArrayList<>();

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<ReportMemberhotMonth> getData() {
            return data;
        }

        public void setData(List<ReportMemberhotMonth> data) {
            this.data = data;
        }
    }

    /**
     * One guard: nickname, avatar, VIP level (as text), contribution and guard type (1 silver, else gold).
     */
    public static class ReportMemberhotMonth implements Serializable {
        private String nickname;
        private String headImage;
        /**
         * Kept as text, so comparing two levels needs parsing first.
         */
        private String vip;
        /**
         * Stored as a double, so a whole amount such as 1200 prints as 1200.0 through
         * String.valueOf.
         */
        private double dayDiamonds;
        private int type;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public double getDayDiamonds() {
            return dayDiamonds;
        }

        public void setDayDiamonds(double dayDiamonds) {
            this.dayDiamonds = dayDiamonds;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
