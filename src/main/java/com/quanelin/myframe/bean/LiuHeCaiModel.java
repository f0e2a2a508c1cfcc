package com.quanelin.myframe.bean;

import java.util.List;
import java.util.ArrayList;

/**
 * The ball colours of the Mark Six draw: which numbers are red, blue and green.
 */
public class LiuHeCaiModel {
    private List<String> reds = new ArrayList<>();
    private List<String> blue = new ArrayList<>();
    private List<String> green = new ArrayList<>();

    public List<String> getReds() {
        return reds;
    }

    public void setReds(List<String> reds) {
        this.reds = reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public void setBlue(List<String> blue) {
        this.blue = blue;
    }

    public List<String> getGreen() {
        return green;
    }

    public void setGreen(List<String> green) {
        this.green = green;
    }
}
