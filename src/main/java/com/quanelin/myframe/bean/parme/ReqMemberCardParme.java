package com.quanelin.myframe.bean.parme;

/**
 * Request body of setMemberCard: the withdrawal method to make the default.
 */
public class ReqMemberCardParme {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
