/*
 * Holds an anchor id plus page number and page size, all ints that default to 0 and are stored
 * without checks, so the caller must set each one before use.
 */
package com.quanelin.myframe.bean.parme;

/**
 * A page of an anchor's guards.
 */
public class RoomGuardRankParme {
    private int anchorId;
    private int page_num;
    private int page_size;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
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
