package com.quanelin.myframe.bean;

/**
 * One category cell of the game lobby: its name and its icon resource.
 */
public class GameItemBean {
    private String gameName;
    private int image;

    public GameItemBean(String gameName, int image) {
        this.gameName = gameName;
        this.image = image;
    }

    public String getGameName() {
        return gameName;
    }

    public int getImage() {
        return image;
    }
}
