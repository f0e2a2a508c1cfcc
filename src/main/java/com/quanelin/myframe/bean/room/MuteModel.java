/*
 * Holds one page of muted users as a list of Mute entries, each with an id, a nickname and a head
 * image. The list starts empty, and getData hands back that same list, so a caller can read it or
 * change it directly.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of pageBlack: one page of the users muted in the room.
 */
public class MuteModel extends BaseModel {
    private List<Mute> data = new ArrayList<>();

    public List<Mute> getData() {
        return data;
    }

    public void setData(List<Mute> data) {
        this.data = data;
    }

    /**
     * Mute is Serializable and all its fields are Strings, so an entry can be written by Java
     * serialization as it is.
     */
    public static class Mute implements Serializable {
        /**
         * UserId is text, so matching one user against another needs equals rather than ==.
         */
        private String userId;
        private String nickName;
        private String headImage;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }
    }
}
