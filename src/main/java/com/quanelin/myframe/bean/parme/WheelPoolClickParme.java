package com.quanelin.myframe.bean.parme;

/**
 * The card picked in the card lottery, by its position (0 to 14) as text.
 */
public class WheelPoolClickParme {
    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
