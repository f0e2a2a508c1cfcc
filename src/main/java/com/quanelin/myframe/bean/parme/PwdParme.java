package com.quanelin.myframe.bean.parme;

/**
 * Safe box password, to set it or to open the box.
 */
public class PwdParme {
    private String boxpass;

    public String getBoxpass() {
        return boxpass;
    }

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }

}
