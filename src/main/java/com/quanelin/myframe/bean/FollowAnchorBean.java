/*
 * Lists followed anchors as DataDTO rows under BaseModel's code and msg; each row gives an id, a
 * nickname, an avatar address, a signature and whether the anchor is live now.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * The anchors the member follows.
 */
public class FollowAnchorBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The id is a string, so compare ids with equals rather than ==.
         */
        private String id;
        private String nick_name;
        private String head_img;
        private String signature;
        /**
         * Read through isIs_live and set through setIs_live; it is false until set, so a row
         * without the flag shows as not live.
         */
        private boolean is_live;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public boolean isIs_live() {
            return is_live;
        }

        public void setIs_live(boolean is_live) {
            this.is_live = is_live;
        }

    }
}
