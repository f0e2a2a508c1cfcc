/*
 * Lists the lobby categories as DataDTO rows under BaseModel's code and msg; each row gives an id,
 * a name and the icon_type layout number.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Game lobby categories; icon_type picks how the category's games are laid out.
 */
public class GameComBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        /**
         * An int, so it reads 0 until setIcon_type runs; the value is used as is, with no named
         * constants here.
         */
        private int icon_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIcon_type() {
            return icon_type;
        }

        public void setIcon_type(int icon_type) {
            this.icon_type = icon_type;
        }

    }
}
