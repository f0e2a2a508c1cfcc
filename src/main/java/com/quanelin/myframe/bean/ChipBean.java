package com.quanelin.myframe.bean;

/**
 * One betting chip: its amount and whether it is the selected one.
 */
public class ChipBean {
    private int chipAmount;
    private boolean flag;

    public int getChipAmount() {
        return chipAmount;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
