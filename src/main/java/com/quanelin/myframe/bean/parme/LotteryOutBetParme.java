/*
 * Plain holder for one bet request whose setters store values unchanged. The caller must set
 * anchor itself, because an unset anchor reads as 0, not -1.
 */
package com.quanelin.myframe.bean.parme;

/**
 * A bet outside a room (anchor -1): lottery, method, bet ids joined by "&" and the chip per bet.
 */
public class LotteryOutBetParme {
    private int anchor;
    private int lotteryId;
    private String methodId;
    /**
     * betIds is a single string, so the ids are joined with "&" before the setter is called; ids 3
     * and 7 become "3&7".
     */
    private String betIds;
    /**
     * chip is an int here but a double in LotteryRoomParme, so this type cannot carry a fractional
     * chip.
     */
    private int chip;

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getBetIds() {
        return betIds;
    }

    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    public int getChip() {
        return chip;
    }

    public void setChip(int chip) {
        this.chip = chip;
    }
}
