/*
 * Wraps a list of win records. Each record is a WheelListBeanDATADTO2 whose member, prize,
 * position, id and drawType fields are all boxed numbers or Strings, so any of them can be null.
 * The record class sits two levels deep in inner (non-static) classes, and WheelListBeanDATADTO
 * has no fields of its own: it only encloses that record class.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WheelListBean extends BaseModel {

    /**
     * Starts as an empty ArrayList, so getData() is non-null until setData(null) is called.
     */
    private List<WheelListBeanDATADTO.WheelListBeanDATADTO2> data = new ArrayList<>();

    public List<WheelListBeanDATADTO.WheelListBeanDATADTO2> getData() {
        return data;
    }

    public void setData(List<WheelListBeanDATADTO.WheelListBeanDATADTO2> data) {
        this.data = data;
    }

    public class WheelListBeanDATADTO {
        /**
         * An inner class of an inner class, so creating one with new needs a WheelListBeanDATADTO
         * instance, which in turn needs a WheelListBean. For example: bean.new
         * WheelListBeanDATADTO().new WheelListBeanDATADTO2().
         */
        public class WheelListBeanDATADTO2 {

            private String updateTime;
            private Integer winId;
            private String memberId;
            private String nickName;
            private Float prize;
            private String position;
            private Integer id;
            /**
             * A String here, matching LotteryBean's DrawTypeSort, while
             * LotteryMemberBean.WatcherTypeSort holds drawType as an Integer.
             */
            private String drawType;

            public String getDrawType() {
                return drawType;
            }

            public void setDrawType(String drawType) {
                this.drawType = drawType;
            }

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
        }
    }
}
