/*
 * Lists the home grid's hot games as DataDTO rows under BaseModel's code and msg; each row gives
 * an id, a name, an icon address, a platform number and a kind id, the fields GameListBean's rows
 * also use, without icon, is_wh and item type.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Hot games of the home grid. Platform 4 games open a local screen chosen by kind_id.
 */
public class HomeHotGameBean extends BaseModel {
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
        private String edition_icon;
        /**
         * An int, so the platform 4 test in the class comment is a plain equality; the value reads
         * 0 until set.
         */
        private int platform_id;
        /**
         * A string, so it is compared as text.
         */
        private String kind_id;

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

        public String getEdition_icon() {
            return edition_icon;
        }

        public void setEdition_icon(String edition_icon) {
            this.edition_icon = edition_icon;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public String getKind_id() {
            return kind_id;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

    }
}
