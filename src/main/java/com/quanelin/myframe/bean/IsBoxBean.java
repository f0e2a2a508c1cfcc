package com.quanelin.myframe.bean;

/**
 * getBoxIsOpen: data is true once a safe box password has been set.
 */
public class IsBoxBean extends BaseModel {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
