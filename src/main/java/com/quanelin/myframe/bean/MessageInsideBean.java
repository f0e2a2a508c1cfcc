/*
 * Holds a list of messages as DataDTO entries of id, title, content, create_time and an int
 * is_read flag.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Inside messages; is_read is 1 once read.
 */
public class MessageInsideBean extends BaseModel {
    /**
     * Null until set; check it before looping.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String content;
        /**
         * Kept as a String, so sorting or comparing by time needs parsing first.
         */
        private String create_time;
        /**
         * An int, not a boolean: 0, the default when never set, reads as unread, and no check
         * limits it to 0 or 1.
         */
        private int is_read;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

    }
}
