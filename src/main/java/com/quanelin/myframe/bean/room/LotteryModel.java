/*
 * Holds a list of game entries, each with an id, names, an icon, a link and a type kept as text.
 * The list starts empty rather than null, so a caller can iterate getData() before anything is
 * set. Calling setData(null) would remove that guarantee.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of lotteryList: the games that can be opened in a room. The room also fills one from its
 * plugins, where type is the plugin type as text.
 */
public class LotteryModel extends BaseModel {
    /**
     * GetData returns this same list object, so adding to it changes the model itself. A caller
     * can build the model up entry by entry this way.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String lotteryName;
        private String icon;
        private String link;
        /**
         * Type is a String, so comparing it with a numeric plugin type needs a conversion first.
         * Text comparison must use equals rather than ==.
         */
        private String type;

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

        public String getLotteryName() {
            return lotteryName;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
