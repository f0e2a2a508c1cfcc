/*
 * Holds the rules as a list of DataDTO, each a name and a des String.
 */
package com.quanelin.myframe.bean;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * The play rules of a lottery, one name and description each.
 */
public class LotteryRuleBean extends BaseModel {
    /**
     * A list at the top level, not a wrapper object; null until set.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String name;
        /**
         * des is a plain String with no format handling here.
         */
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
