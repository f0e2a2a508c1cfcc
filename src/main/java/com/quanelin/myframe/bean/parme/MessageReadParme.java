package com.quanelin.myframe.bean.parme;

/**
 * The inside message that has been opened.
 */
public class MessageReadParme {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
