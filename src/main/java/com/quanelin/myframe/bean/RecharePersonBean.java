/*
 * Holds the agent list directly as data, with no page wrapper or total, so getData() returns the
 * list itself. Each entry keeps an id, a name, two payment account strings and custom_url, all as
 * plain strings with no checks.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * rechagePersonList: the recharge agents with their accounts and chat page.
 */
public class RecharePersonBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        /**
         * alipayAccount and wechatAccount are separate fields and neither is required here, so an
         * entry may carry one, both or neither; callers decide which to show.
         */
        private String alipayAccount;
        private String wechatAccount;
        private String custom_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getWechatAccount() {
            return wechatAccount;
        }

        public void setWechatAccount(String wechatAccount) {
            this.wechatAccount = wechatAccount;
        }

        public String getCustom_url() {
            return custom_url;
        }

        public void setCustom_url(String custom_url) {
            this.custom_url = custom_url;
        }

    }
}
