/*
 * Lottery-win announcement message: a CustomMsg whose extra payload sits in a nested data object
 * with the message text, nickname, lottery name, prize and a target user id, all strings. No type
 * code is set here, so it stays at the base default of 0 unless setType is called.
 */
package com.quanelin.im.model;

/**
 * 彩票中奖公告
 */
public class CaipiaoBulletin extends CustomMsg {
    /**
     * Null until setData is called; the base parseToTIMMessage serializes this object with Gson,
     * which writes it under a "data" key or leaves the key out while null.
     */
    private CaipiaoBulletinData data;


    public CaipiaoBulletinData getData() {
        return data;
    }

    public void setData(CaipiaoBulletinData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one in code needs an enclosing CaipiaoBulletin
     * (bulletin.new CaipiaoBulletinData()); every field starts as "" so getters return empty
     * strings, not null, unless a setter is given null.
     */
    public class CaipiaoBulletinData
    {
        private String msg="";
        private String nickName="";
        private String lotteryName="";
        private String prize="";
        /**
         * Separate from the base class to_user_id; setting one leaves the other unchanged.
         */
        private String to_user_id="";

        public String getLotteryName() {
            return lotteryName;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPrize() {
            return prize;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }
    }
}
