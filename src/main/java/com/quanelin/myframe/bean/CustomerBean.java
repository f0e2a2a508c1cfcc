/*
 * Lists the customer service channels as DataDTO rows under BaseModel's code and msg; each row
 * pairs an icon with the address of its chat page.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Customer service channels: an icon and the chat page address.
 */
public class CustomerBean extends BaseModel {
    /**
     * Null until setData runs; getData hands back this same list, not a copy.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
