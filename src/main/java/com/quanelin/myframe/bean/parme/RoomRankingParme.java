package com.quanelin.myframe.bean.parme;

/**
 * A page of a room ranking over a time range (time_type 0 today, 1 week, 2 month, 3-5 the previous ones).
 */
public class RoomRankingParme {
    private String anchorid;
    private int time_type;
    private int page_num;
    private int page_size;

    public String getAnchorid() {
        return anchorid;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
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
