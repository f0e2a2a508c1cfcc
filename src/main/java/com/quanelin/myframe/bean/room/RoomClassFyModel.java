/*
 * Lists the room categories as pairs of a numeric classfy and a title.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of classfy: the live room categories.
 */
public class RoomClassFyModel extends BaseModel {
    /**
     * The list starts empty, so a loop over getData() before loading runs zero times instead of
     * failing.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Classfy reads 0 when unset, so a missing value can't be told apart from a category
         * numbered 0.
         */
        private int classfy;
        private String title;

        public int getClassfy() {
            return classfy;
        }

        public void setClassfy(int classfy) {
            this.classfy = classfy;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
