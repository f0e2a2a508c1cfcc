/*
 * Gift announcement message: a CustomMsg whose data object holds the message text, two nicknames,
 * an item name and a target user id. Unlike CaipiaoBulletin, to_user_id in this payload is an int,
 * so its JSON value has to parse as a number. No type code is set here, so it stays at the base
 * default of 0.
 */
package com.quanelin.im.model;

/**
 * 送礼公告
 */
public class GiftBulletin extends CustomMsg {

    /**
     * data : {"msg":"","liveNickName":"","nickName":"nickName","propName":"propName","to_user_id":""}
     */

    private GiftBulletinData data;


    public GiftBulletinData getData() {
        return data;
    }

    public void setData(GiftBulletinData data) {
        this.data = data;
    }

    /**
     * Non-static inner class whose strings all start as "" and whose to_user_id starts at 0.
     */
    public class GiftBulletinData
    {
        private String msg = "";
        private String liveNickName = "";
        private String nickName = "";
        private String propName = "";
        /**
         * An int, while the base class to_user_id is a String; the two are separate fields.
         */
        private int to_user_id = 0;

        public String getLiveNickName() {
            return liveNickName;
        }

        public String getMsg() {
            return msg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPropName() {
            return propName;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public void setLiveNickName(String liveNickName) {
            this.liveNickName = liveNickName;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }
    }
}
