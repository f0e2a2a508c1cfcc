/*
 * Describes one room plugin as a Serializable value object, so it can be passed whole through Java
 * serialization. Each field is a plain value with a getter and a setter, and there is no other
 * logic.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * A game plugin of a room (lottery, turntable, ...): its icon, name, web link and timing.
 */
public class H5PluginVo implements Serializable {
    private int id;
    /**
     * Type is an int here, but LotteryModel.DataBean keeps a plugin's type as text. Copying a
     * plugin into that model needs a conversion such as String.valueOf.
     */
    private int type;
    private String icon;
    private String link;
    private String lotteryName;
    /**
     * BetBeginSec, fdown and cutDown are ints that each read 0 when never set. Nothing here
     * relates them to one another.
     */
    private int betBeginSec;
    private int fdown;
    private int cutDown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public int getBetBeginSec() {
        return betBeginSec;
    }

    public void setBetBeginSec(int betBeginSec) {
        this.betBeginSec = betBeginSec;
    }

    public int getFdown() {
        return fdown;
    }

    public void setFdown(int fdown) {
        this.fdown = fdown;
    }

    public int getCutDown() {
        return cutDown;
    }

    public void setCutDown(int cutDown) {
        this.cutDown = cutDown;
    }
}
