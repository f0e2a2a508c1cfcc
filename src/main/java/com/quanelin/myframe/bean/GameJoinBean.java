package com.quanelin.myframe.bean;

/**
 * Answer to joining a game: data is the game address to open.
 */
public class GameJoinBean extends BaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
