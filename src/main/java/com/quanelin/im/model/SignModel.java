/*
 * Carries the reply to the IM sign request: a Tencent IM user signature and its expiryAfter value,
 * inside data. data has no initializer, so a reply without it leaves getData() null and callers
 * must check it first.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of sign: the user signature for Tencent IM and when it expires.
 */
public class SignModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long expiryAfter;
        private String usersig;

        public long getExpiryAfter() {
            return expiryAfter;
        }

        public void setExpiryAfter(long expiryAfter) {
            this.expiryAfter = expiryAfter;
        }

        public String getUsersig() {
            return usersig;
        }

        public void setUsersig(String usersig) {
            this.usersig = usersig;
        }
    }
}
