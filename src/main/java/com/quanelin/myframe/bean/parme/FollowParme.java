package com.quanelin.myframe.bean.parme;

/**
 * The anchor to follow, unfollow or look up (follow toggles).
 */
public class FollowParme {
    private String toUserId;

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    /** The room screen passes the anchor's numeric room id. */
    public void setToUserId(int toUserId) {
        this.toUserId = String.valueOf(toUserId);
    }

}
