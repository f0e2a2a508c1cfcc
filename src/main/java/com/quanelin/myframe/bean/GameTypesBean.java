/*
 * Lists the game types as DataDTO rows under BaseModel's code and msg; each row holds a string id
 * and a name, the same shape as GameListBean1's rows.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Game types (one betting record tab each).
 */
public class GameTypesBean extends BaseModel {
    /**
     * Null until setData runs.
     */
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

    }
}
