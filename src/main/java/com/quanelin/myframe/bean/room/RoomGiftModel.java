/*
 * Serves both gifts and mounts with one flat Serializable class. Gift fields and mount fields sit
 * side by side, and the fields that don't apply to an entry keep their defaults. StringDiamonds
 * starts as an empty string instead of null, and selected starts false.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * One gift of the gift panel, or one mount: price (and discounted price), icon, whether it can be
 * sent in a combo (isMuch 1), and for a mount its days of validity and the user's state with it
 * (userMountStatus 1 to buy, 2 to receive, 3 owned and usable, 4 in use).
 */
public class RoomGiftModel implements Serializable {
    private int id;
    private String name;
    /**
     * Icon and iconUrl are separate strings, and either can be null. Nothing here chooses between
     * them.
     */
    private String icon;
    private String iconUrl;
    /**
     * No link is kept between price, disPrice and discount. Setting discount does not recompute
     * disPrice, and setting price does not change either one.
     */
    private double price;
    private double disPrice;
    private int discount;
    private int gift_type;
    /**
     * IsMuch is an int, not a boolean. Only 1 marks a combo, so a combo check compares with 1
     * rather than testing for nonzero.
     */
    private int isMuch;
    /**
     * StringDiamonds is the only String field given a default, so it reads "" rather than null
     * before it is set.
     */
    private String stringDiamonds = "";
    /**
     * UserMountStatus reads 0 when unset. That value lies outside the 1 to 4 range of the class
     * comment, so an entry that never sets it matches none of the mount states.
     */
    private int userMountStatus;
    /**
     * Vday is a whole number of days and reads 0 when unset.
     */
    private int vday;
    /**
     * Selected defaults to false and is independent per item. Setting it on one entry does not
     * clear it on another, so a single choice has to be kept by the caller.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(double disPrice) {
        this.disPrice = disPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public int getIsMuch() {
        return isMuch;
    }

    public void setIsMuch(int isMuch) {
        this.isMuch = isMuch;
    }

    public String getStringDiamonds() {
        return stringDiamonds;
    }

    public void setStringDiamonds(String stringDiamonds) {
        this.stringDiamonds = stringDiamonds;
    }

    public int getUserMountStatus() {
        return userMountStatus;
    }

    public void setUserMountStatus(int userMountStatus) {
        this.userMountStatus = userMountStatus;
    }

    public int getVday() {
        return vday;
    }

    public void setVday(int vday) {
        this.vday = vday;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
