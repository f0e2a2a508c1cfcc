package com.quanelin.myframe.bean.parme;

/**
 * Game platform whose balance is recalled to the wallet.
 */
public class GameBalanceParme {
    private String platform_id;

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

}
