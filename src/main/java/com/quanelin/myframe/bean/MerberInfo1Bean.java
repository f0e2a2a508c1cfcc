/*
 * Wraps the profile in one nested DataDTO of id, nick_name, head_img, phone, sex and signature;
 * the setters let callers change each field in place.
 */
package com.quanelin.myframe.bean;

/**
 * getMemberInfo: the profile shown and edited on the personal data screen; sex 0 unknown, 1 male, 2 female.
 */
public class MerberInfo1Bean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String nick_name;
        /**
         * head_img is stored as given, with no check on its form.
         */
        private String head_img;
        private String phone;
        /**
         * Reads 0, the unknown value, when never set; no check keeps it within 0 to 2.
         */
        private int sex;
        /**
         * A String with no length or format check here.
         */
        private String signature;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

    }
}
