package com.quanelin.myframe.bean;

/**
 * getWithdrawalIsOpen: data is true once a withdrawal password has been set.
 */
public class IsSetPwdBean extends BaseModel {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
