/*
 * Uses the same getVipPrivilege request and VipInfoBean as VipDetailContract. It adds
 * getVipReward, which sends a VipCheckParme and is answered through httpVipCheckCallback with a
 * plain BaseModel or through httpVipCheckError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;

/**
 * The member's VIP rewards and claiming them.
 */
public interface VipPrivilegeContract {

    interface Presenter {
        void getVipPrivilege();
        void getVipReward(VipCheckParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(VipInfoBean vipInfoBean);
        void httpError(String error);
        void httpVipCheckCallback(BaseModel baseModel);
        void httpVipCheckError(String error);
    }

}
