/*
 * Describes the state of a wheel pool as plain data. The model wraps a WheelPoolInfoBeanDATADTO
 * with scalar fields (position, first, desc, currentUser, times, haveWheel) and four lists:
 * current type counts, history rows, pool rows and position/draw-type pairs. The pool and history
 * rows are inner classes declared here, while the position/draw-type pairs reuse LotteryBean's
 * DrawTypeSort. The data object and all four lists start non-null, so a fresh model can be walked
 * without null checks until a setter stores null.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPoolInfoBean extends BaseModel {


    /**
     * Created eagerly. setData stores the given reference, including null.
     */
    private WheelPoolInfoBeanDATADTO data = new WheelPoolInfoBeanDATADTO();

    public WheelPoolInfoBeanDATADTO getData() {
        return data;
    }

    public void setData(WheelPoolInfoBeanDATADTO data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so creating one with new needs an enclosing WheelPoolInfoBean. Its
     * own row classes are inner as well and need an enclosing WheelPoolInfoBeanDATADTO, as in
     * data.new CurrentDrawTypeSort().
     */
    public class WheelPoolInfoBeanDATADTO {

        private String position;
        private Integer first;
        private String desc;
        private String currentUser;
        /**
         * Boxed Integer, null when unset, and first is boxed too. haveWheel is a primitive
         * boolean, so when unset it reads as false rather than null.
         */
        private Integer times;
        private boolean haveWheel;
        /**
         * Entries are CurrentDrawTypeSort type/count pairs. The list starts empty, and
         * setCurrentDrawTypeSort keeps the passed reference without copying it.
         */
        private List<CurrentDrawTypeSort> currentDrawTypeSort = new ArrayList<>();
        private List<WheelPoolHistoryRspListDATADTO> wheelPoolHistoryRspList = new ArrayList<>();
        private List<WheelPoolRspListDATADTO> wheelPoolRspList = new ArrayList<>();
        /**
         * Same element type as LotteryBean.LotteryBeanDATADTO's positionDrawTypeSort, so a list
         * from that response can be stored here without conversion.
         */
        private List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort = new ArrayList<>();

        public List<CurrentDrawTypeSort> getCurrentDrawTypeSort() {
            return currentDrawTypeSort;
        }

        public void setCurrentDrawTypeSort(List<CurrentDrawTypeSort> currentDrawTypeSort) {
            this.currentDrawTypeSort = currentDrawTypeSort;
        }

        public List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public void setPositionDrawTypeSort(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public boolean isHaveWheel() {
            return haveWheel;
        }

        public void setHaveWheel(boolean haveWheel) {
            this.haveWheel = haveWheel;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Integer getFirst() {
            return first;
        }

        public void setFirst(Integer first) {
            this.first = first;
        }

        public List<WheelPoolHistoryRspListDATADTO> getWheelPoolHistoryRspList() {
            return wheelPoolHistoryRspList;
        }

        public void setWheelPoolHistoryRspList(List<WheelPoolHistoryRspListDATADTO> wheelPoolHistoryRspList) {
            this.wheelPoolHistoryRspList = wheelPoolHistoryRspList;
        }

        public List<WheelPoolRspListDATADTO> getWheelPoolRspList() {
            return wheelPoolRspList;
        }

        public void setWheelPoolRspList(List<WheelPoolRspListDATADTO> wheelPoolRspList) {
            this.wheelPoolRspList = wheelPoolRspList;
        }

        /**
         * A past pool row. prize is a boxed Float that can be null, but limitMoney and secMoney
         * are primitive floats, so a missing value reads as 0.0 and cannot be told apart from a
         * real zero.
         */
        public class WheelPoolHistoryRspListDATADTO {

            private String updateTime;
            private Integer winId;
            private String memberId;
            private String nickName;
            private Float prize;
            private String position;
            private Integer id;
            private float limitMoney;
            private float secMoney;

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

            public float getLimitMoney() {
                return limitMoney;
            }

            public void setLimitMoney(float limitMoney) {
                this.limitMoney = limitMoney;
            }

            public float getSecMoney() {
                return secMoney;
            }

            public void setSecMoney(float secMoney) {
                this.secMoney = secMoney;
            }
        }

        /**
         * A pool row with the same scalar fields as LotteryBean.LotteryBeanDATADTO but without its
         * positionDrawTypeSort list. lotteryMoney is an Integer here and a Float there, so copying
         * between the two needs a conversion.
         */
        public class WheelPoolRspListDATADTO {

            private Integer times;
            private Integer lotteryMoney;
            private Integer id;
            private String name;
            private String card;
            private Integer status;
            private Float limitMoney;
            private Float secMoney;
            private Float nowMoney;

            public Integer getTimes() {
                return times;
            }

            public void setTimes(Integer times) {
                this.times = times;
            }

            public Integer getLotteryMoney() {
                return lotteryMoney;
            }

            public void setLotteryMoney(Integer lotteryMoney) {
                this.lotteryMoney = lotteryMoney;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Float getLimitMoney() {
                return limitMoney;
            }

            public void setLimitMoney(Float limitMoney) {
                this.limitMoney = limitMoney;
            }

            public Float getSecMoney() {
                return secMoney;
            }

            public void setSecMoney(Float secMoney) {
                this.secMoney = secMoney;
            }

            public Float getNowMoney() {
                return nowMoney;
            }

            public void setNowMoney(Float nowMoney) {
                this.nowMoney = nowMoney;
            }
        }

        /**
         * A type paired with a count. Both are primitive ints that default to 0, and the count
         * field is declared after its accessors, which Java allows. It has the same shape as
         * LotteryMemberBean's LotteryUserResult, except that class uses boxed Integers that can be
         * null.
         */
        public class CurrentDrawTypeSort {
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            private int count;
        }
    }
}
