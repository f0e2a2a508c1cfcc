package com.quanelin.im.model;

/**
 * 说明 ：　弹幕消息 (type 2): a paid message that flies across the screen.
 */
public class CustomMsgPopMsg extends CustomMsg {
    /**
     * The room's ticket count after this paid message.
     */
    private double vote_number;
    private String user_prop_id = "";

    public CustomMsgPopMsg() {
        setType(2);
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }

    public String getUser_prop_id() {
        return user_prop_id;
    }

    public void setUser_prop_id(String user_prop_id) {
        this.user_prop_id = user_prop_id;
    }
}
