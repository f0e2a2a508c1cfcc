/*
 * Holds the fields of a turntable history or rules request as plain mutable values. A caller sets
 * them before sending the object, and nothing here checks them.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Turntable history and rules request: type, wheel type (0 money, 1 skins) and paging.
 */
public class TurnTableHistoryParma {
    private int type;
    /**
     * Stays 0 unless it is set, and the class comment gives 0 as the money wheel.
     */
    private int wheelType;
    /**
     * Paging values are not range-checked and are passed on as given. Both read 0 when never set.
     */
    private int page_num;
    private int page_size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWheelType() {
        return wheelType;
    }

    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
