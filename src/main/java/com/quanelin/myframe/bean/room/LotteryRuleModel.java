/*
 * Wraps a list of rule entries, each holding a name text and a description text.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * The play rules of a lottery, one name and description each.
 */
public class LotteryRuleModel extends BaseModel {
    /**
     * Unlike the lists in LotteryModel and MuteModel, this list starts null. A caller must check
     * it before iterating it or asking for its size.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String des;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
