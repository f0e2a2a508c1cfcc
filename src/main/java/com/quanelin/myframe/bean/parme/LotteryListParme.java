/*
 * Holds which lottery to list and which page to fetch; all three fields are primitive ints that
 * default to 0 and are stored without range checks.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request body for one lottery's draw history, page by page.
 */
public class LotteryListParme {
    private int lotteryId;
    private int page_num;
    private int page_size;

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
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
