/*
 * Pairs an int anchorId with a String guardConfigId; because their types differ, an unset anchorId
 * is 0 while an unset guardConfigId is null.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Buying a guard kind (guardConfigId) for an anchor.
 */
public class RoomGuardBuyParme {
    private int anchorId;
    private String guardConfigId;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public String getGuardConfigId() {
        return guardConfigId;
    }

    public void setGuardConfigId(String guardConfigId) {
        this.guardConfigId = guardConfigId;
    }
}
