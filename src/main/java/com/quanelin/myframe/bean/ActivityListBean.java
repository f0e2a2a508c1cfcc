/*
 * Holds a list of activity entries, each with a title, an image and either inline content or a
 * url, chosen by type.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Activities of one type. Type 0 pages are the HTML in content, others open url.
 */
public class ActivityListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String title;
        private String image;
        /**
         * An int, so an entry whose type was never set reads as 0 and falls into the content case.
         */
        private int type;
        /**
         * content and url are separate fields; nothing here clears one when the other is set, so
         * either may be null.
         */
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
