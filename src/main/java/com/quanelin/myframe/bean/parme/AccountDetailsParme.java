/*
 * Carries the filter and paging values for one account-detail request as plain fields that the
 * setters overwrite without checks.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Account detail filter: trade type (enumMoney, null for all), time range (today, yesterday, month) and paging.
 */
public class AccountDetailsParme {
    /**
     * Stored exactly as given: a null enumMoney stays null and is never replaced with a default
     * value.
     */
    private String enumMoney;
    private String enumReqTime;
    /**
     * page_num and page_size are primitive ints, so a request built without setting them carries 0
     * for both.
     */
    private int page_num;
    private int page_size;

    public String getEnumMoney() {
        return enumMoney;
    }

    public void setEnumMoney(String enumMoney) {
        this.enumMoney = enumMoney;
    }

    public String getEnumReqTime() {
        return enumReqTime;
    }

    public void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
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
