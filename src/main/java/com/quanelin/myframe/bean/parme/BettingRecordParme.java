/*
 * Plain holder for the filters and paging of one betting-record request; each setter stores its
 * argument as is.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Betting record filter: game type, platform (null for all), time range and paging.
 */
public class BettingRecordParme {
    /**
     * Both ids are text, so a numeric id must be converted with String.valueOf or similar before
     * it is set, and a platform_id left unset stays null.
     */
    private String game_type_id;
    private String platform_id;
    private String enumReqTime;
    /**
     * Unset paging fields stay 0, and nothing here supplies a default, so the caller must set
     * page_size explicitly.
     */
    private int page_num;
    private int page_size;

    public String getGame_type_id() {
        return game_type_id;
    }

    public void setGame_type_id(String game_type_id) {
        this.game_type_id = game_type_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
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
