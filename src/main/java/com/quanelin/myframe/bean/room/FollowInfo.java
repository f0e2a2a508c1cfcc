package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

/**
 * Reply of follow and hostInfo: the anchor and whether the user follows them.
 */
public class FollowInfo extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private boolean has_focus;

        public boolean isHas_focus() {
            return has_focus;
        }

        public void setHas_focus(boolean has_focus) {
            this.has_focus = has_focus;
        }
    }
}
