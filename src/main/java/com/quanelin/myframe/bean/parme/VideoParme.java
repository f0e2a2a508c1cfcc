/*
 * Groups the filter and paging values of a live room page request. Each setter stores its value
 * unchanged.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body for a page of live rooms: category, search condition and paging.
 */
public class VideoParme {
    private int cate;
    /**
     * Condition is the only text field here, and it stays null until it is set.
     */
    private String condition;
    /**
     * Page_num and page_size read 0 when unset. They are not checked against each other or against
     * any range.
     */
    private int page_num;
    private int page_size;

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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
