/*
 * Wraps one page of questions in two layers: data holds the page with total and its list, and each
 * list element pairs a title with its content. Readers reach the list through getData().getData().
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * One page of frequently asked questions.
 */
public class ProblemBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * total is an int kept apart from the list, so nothing makes it equal the list size; a
         * page can hold fewer entries than total.
         */
        private int total;
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String title;
            private String content;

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

        }
    }
}
