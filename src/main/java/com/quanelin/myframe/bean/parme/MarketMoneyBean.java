package com.quanelin.myframe.bean.parme;

/**
 * One amount range of the market's buy filter: its title and the min/max sent with getMarketList.
 */
public class MarketMoneyBean {
    private String title;
    private int min;
    private int max;

    public MarketMoneyBean(String title, int min, int max) {
        this.title = title;
        this.min = min;
        this.max = max;
    }

    public String getTitle() {
        return title;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
