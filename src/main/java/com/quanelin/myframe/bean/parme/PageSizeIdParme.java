/*
 * Adds recharge_type to the usual page number and page size; all three are primitive ints stored
 * without checks.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body for one page of recharge records of one recharge_type (10 online, 1 offline).
 */
public class PageSizeIdParme {
    private int page_num;
    private int page_size;
    /**
     * An unset recharge_type reads as 0, which is neither of the two listed types.
     */
    private int recharge_type;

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

    public int getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }

}
