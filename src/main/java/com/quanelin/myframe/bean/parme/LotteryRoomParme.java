/*
 * One body type covers several room lottery requests, so fields a given call does not use stay at
 * their defaults (0, 0.0 or null). The setters store values without checks or any cross-field
 * validation.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Request of the room lottery calls: the lottery (id, lotteryId), a bet (anchor room, method, bet ids joined by "&", chip per bet) and paging.
 */
public class LotteryRoomParme {
    private int id;
    private int lotteryId;
    private int anchor;
    /**
     * methodId is an int here, while LotteryOutBetParme keeps it as a String, so a value moved
     * between the two types needs converting.
     */
    private int methodId;
    private String betIds;
    /**
     * chip is a double, so a fractional chip such as 0.5 survives here but would become 0 if cast
     * into the int chip of LotteryOutBetParme.
     */
    private double chip;
    private int page_num;
    private int page_size;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getMethodId() {
        return methodId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public String getBetIds() {
        return betIds;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public double getChip() {
        return chip;
    }

    public void setChip(double chip) {
        this.chip = chip;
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
