/*
 * Wraps the remaining days in one nested DataBean holding a lastDays int.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Reply of buyGuardConfig: the days left of the guard just bought.
 */
public class OpenGuardsBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and its one int field serializes with it.
     */
    public static class DataBean implements Serializable {
        private int lastDays;

        public int getLastDays() {
            return lastDays;
        }

        public void setLastDays(int lastDays) {
            this.lastDays = lastDays;
        }
    }
}
