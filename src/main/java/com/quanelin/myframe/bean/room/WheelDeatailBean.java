/*
 * Carries one page of records. The model wraps a DataDTOX that holds the paging fields (count,
 * cur_page, has_next) and a list of DataDTO entries. Both nested classes are static and implement
 * Serializable, so they can be built without an outer instance. They can also pass through Java
 * serialization, provided the list stored in DataDTOX is itself serializable. No field has an
 * initializer, so the objects and the list stay null until set.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class WheelDeatailBean  extends BaseModel {

    /**
     * Null until setData is called, so getData() must be null-checked before the page is read.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX implements Serializable {

        private int count;
        private int cur_page;
        private boolean has_next;
        /**
         * Has no default list, so a page whose data was never set returns null here rather than an
         * empty list. Iterating it unchecked throws NullPointerException.
         */
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCur_page() {
            return cur_page;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * One record. The ints default to 0 and the Strings to null when unset, so a 0 from
         * getPrize(), getReceiveType() or getWheelType() cannot be told apart from a missing
         * value.
         */
        public static class DataDTO implements Serializable{

            private String ctime;
            private String errorRemark;
            private int id;
            private String name;
            private int prize;
            private String puserId;
            private int receiveType;
            private int wheelType;

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getErrorRemark() {
                return errorRemark;
            }

            public void setErrorRemark(String errorRemark) {
                this.errorRemark = errorRemark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrize() {
                return prize;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }

            public String getPuserId() {
                return puserId;
            }

            public void setPuserId(String puserId) {
                this.puserId = puserId;
            }

            public int getReceiveType() {
                return receiveType;
            }

            public void setReceiveType(int receiveType) {
                this.receiveType = receiveType;
            }

            public int getWheelType() {
                return wheelType;
            }

            public void setWheelType(int wheelType) {
                this.wheelType = wheelType;
            }
        }
    }
}
