package com.quanelin.myframe.bean.parme;

/**
 * A complaint about a room: the anchor, the text and the reporter's phone.
 */
public class AccusationParme {
    private String anchor;
    private String content;
    private String mobile;

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
