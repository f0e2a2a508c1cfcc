/*
 * Carries one gift event in a room: which prop, its name, icon and animation address, how many
 * were sent, two flags, and the ticket count after the gift. TIMMsgModel decodes it with Gson,
 * which builds it through the no-argument constructor. As a result, a JSON field that is missing
 * keeps its initializer here.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　礼物消息 (type 1; guard 106 and ticket 15 messages use it too)
 */
public class CustomMsgGift extends CustomMsg {
    private int prop_id;
    /**
     * The string fields start empty rather than null, so a message without them can be read
     * without null checks.
     */
    private String user_prop_id = "";
    private String prop_name = "";
    private String icon = "";
    private String animated_url = "";
    /**
     * A message with no num field counts as a single gift.
     */
    private int num = 1;
    private int is_plus;
    private int is_animated;
    /**
     * The room's ticket count after this gift.
     */
    private double vote_number;

    public CustomMsgGift() {
        // Marks a newly built gift message as type 1.
        setType(1);
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public String getUser_prop_id() {
        return user_prop_id;
    }

    public void setUser_prop_id(String user_prop_id) {
        this.user_prop_id = user_prop_id;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAnimated_url() {
        return animated_url;
    }

    public void setAnimated_url(String animated_url) {
        this.animated_url = animated_url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_plus() {
        return is_plus;
    }

    public void setIs_plus(int is_plus) {
        this.is_plus = is_plus;
    }

    public int getIs_animated() {
        return is_animated;
    }

    public void setIs_animated(int is_animated) {
        this.is_animated = is_animated;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }
}
