/*
 * Wraps the room's quick messages as a list of entries, each holding one content text.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The room's quick interaction messages; the message input keeps a list of them.
 */
public class NteractionMsgBean extends BaseModel {
    /**
     * The list starts empty, so iterating getData() is fine before anything is set. SetData
     * replaces the list, and a null argument leaves data null.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
