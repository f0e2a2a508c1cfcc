/*
 * Holds the paging, list type and amount range for one market list request, using camelCase paging
 * names unlike the page_num/page_size pair in the other bodies.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body of getMarketList: page, list type and the amount range.
 */
public class MarketBuyParme {
    private int pageNum;
    private int pageSize;
    private int type;
    /**
     * Integer bounds, so a range such as 100 to 500 is carried exactly but fractional limits
     * cannot be. Nothing here checks that moneyMin is at most moneyMax, and both default to 0.
     */
    private int moneyMin;
    private int moneyMax;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(int moneyMin) {
        this.moneyMin = moneyMin;
    }

    public int getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
    }

}
