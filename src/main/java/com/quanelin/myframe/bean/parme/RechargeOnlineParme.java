package com.quanelin.myframe.bean.parme;

/**
 * Request body of getChannelList: the recharge type id.
 */
public class RechargeOnlineParme {
    private String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
