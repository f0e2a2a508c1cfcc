package com.quanelin.myframe.bean.parme;

/**
 * Request body carrying one id (a game, a category, an activity or a task).
 */
public class GameIdParme {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
