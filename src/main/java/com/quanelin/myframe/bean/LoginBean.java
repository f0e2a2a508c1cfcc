/*
 * Holds one reply as a single nested DataDTO, whose getters and setters store and return the same
 * references with no checks or copies, so a caller that changes a returned object changes the held
 * one.
 */
package com.quanelin.myframe.bean;

/**
 * Reply of login and loginDevice: the session token and the user.
 */
public class LoginBean extends BaseModel {
    /**
     * Null until setData is called, so callers of getData must check it before reading the token.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The logged-in user and the token the later calls send.
     */
    public static class DataDTO {
        /**
         * A plain String with no format check; null until set.
         */
        private String token;
        private String id;
        private String phone;
        /**
         * A double, so fractional balances can carry rounding error; it reads 0.0 when never set,
         * the same as a zero balance.
         */
        private double total_account;
        private String nick_name;
        /**
         * An int level that reads 0 when never set.
         */
        private int vip;
        private String head_img;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getTotal_account() {
            return total_account;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
    }
}
