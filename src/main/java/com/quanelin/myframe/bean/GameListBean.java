/*
 * Lists the games of one lobby category under BaseModel's code and msg. Each DataDTO gives the
 * game's id, name, two icon addresses, platform number, kind id and maintenance flag, and
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapter calls
 * getItemType on each row to choose its layout.
 */
package com.quanelin.myframe.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Games of one lobby category. Each row is a multi-item entity whose item type the caller sets to
 * the category's layout type. is_wh 1 marks a game under maintenance.
 */
public class GameListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements MultiItemEntity {
        private String id;
        private String name;
        private String icon;
        private String edition_icon;
        private int platform_id;
        private String kind_id;
        /**
         * An int that reads 0 until setIs_wh runs, so a row whose flag was never set is not marked
         * for maintenance.
         */
        private int is_wh;
        /**
         * Not one of the game's own attributes: it stays 0 until setItemType runs, so every row
         * falls to the type-0 layout until the caller assigns the category's type.
         */
        private int itemType;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public int getIs_wh() {
            return is_wh;
        }

        public void setIs_wh(int is_wh) {
            this.is_wh = is_wh;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
