/*
 * Lists notices as DataDTO rows under BaseModel's code and msg; each row gives a title, content
 * text and the type that sorts it into a marquee.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Notices: type 0 goes to the home marquee and popup, type 1 to the room marquee.
 */
public class HomeNoticeBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String title;
        private String content;
        /**
         * Reads 0 until setType runs, so an unset row counts as type 0, the home kind.
         */
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
