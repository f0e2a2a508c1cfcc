/*
 * Holds a list of member entries. Each LotteryMemberBeanDATADTO combines scalar fields (ids,
 * nickname, prize, position, status, update time) with two nested lists and two Boolean flags,
 * isSelected and showLive. Both flags start false and are only read and written through their
 * accessors, so callers can toggle them per entry. WatcherTypeSort carries its own isSelect flag
 * in the same way, one per position. All nested classes are static, so entries and their parts can
 * be created without an outer instance.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryMemberBean extends BaseModel {

    /**
     * Starts as an empty list, so iterating getData() on a fresh model does nothing. setData(null)
     * removes that guarantee.
     */
    private List<LotteryMemberBeanDATADTO> data = new ArrayList<>();

    public List<LotteryMemberBeanDATADTO> getData() {
        return data;
    }

    public void setData(List<LotteryMemberBeanDATADTO> data) {
        this.data = data;
    }

    public static class LotteryMemberBeanDATADTO {

        private String updateTime;
        private Integer winId;
        private String memberId;
        private String nickName;
        /**
         * Boxed Float, so it is null when unset, and unboxing it into a float throws
         * NullPointerException.
         */
        private Float prize;
        /**
         * A String here, while the WatcherTypeSort entries in positionDrawTypeSort hold position
         * as an Integer, so comparing an entry's position with those entries needs a conversion.
         */
        private String position;
        private Integer id;
        private String headImage;
        private Integer status;
        /**
         * Holds LotteryUserResult entries, each a boxed type paired with a boxed count. The list
         * starts empty, and its setter stores the given reference without copying.
         */
        private List<LotteryUserResult> drawTypeSort = new ArrayList<>();
        /**
         * Holds WatcherTypeSort entries (an Integer position, an Integer drawType and a selection
         * flag). The list starts empty and keeps whatever reference its setter receives.
         */
        private List<WatcherTypeSort> positionDrawTypeSort = new ArrayList<>();
        private Boolean showLive = false;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getWinId() {
            return winId;
        }

        public void setWinId(Integer winId) {
            this.winId = winId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {


            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Float getPrize() {
            return prize;
        }

        public void setPrize(Float prize) {
            this.prize = prize;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public List<LotteryUserResult> getDrawTypeSort() {
            return drawTypeSort;
        }

        public void setDrawTypeSort(List<LotteryUserResult> drawTypeSort) {
            this.drawTypeSort = drawTypeSort;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public List<WatcherTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public void setPositionDrawTypeSort(List<WatcherTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Declared after the accessors above it, which has no effect in Java. Because it starts
         * false, getSelected() returns false rather than null until setSelected is called with
         * null.
         */
        private Boolean isSelected = false;

        public Boolean getSelected() {
            return isSelected;
        }


        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public Boolean getShowLive() {
            return showLive;
        }

        public void setShowLive(Boolean showLive) {
            this.showLive = showLive;
        }

        public static class LotteryUserResult {
            private Integer count;
            private Integer type;

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

        /**
         * position and drawType are boxed Integers that start null. isSelect starts false and
         * gives each position its own selection state, separate from the entry-level isSelected.
         */
        public static class WatcherTypeSort {

            private Integer position;
            private Integer drawType;
            private Boolean isSelect = false;

            public Integer getPosition() {
                return position;
            }

            public void setPosition(Integer position) {
                this.position = position;
            }

            public Integer getDrawType() {
                return drawType;
            }

            public void setDrawType(Integer drawType) {
                this.drawType = drawType;
            }

            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }
        }
    }
}
