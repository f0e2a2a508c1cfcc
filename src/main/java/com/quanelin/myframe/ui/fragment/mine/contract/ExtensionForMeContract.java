/*
 * Three parameterless requests, each with its own success and error method on the View: the
 * figures come back as ExtensionForMeBean, the commission table as ExtensionListBean and the claim
 * result as GetRewardBean. Separate error methods let the View tell which request failed.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;

/**
 * My promotion: the figures, the commission table and claiming the commission.
 */
public interface ExtensionForMeContract {

    interface Presenter {
        void getExtensionForMe();
        void getDesList();
        void getRewards();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ExtensionForMeBean extensionForMeBean);
        void httpError(String error);
        void httpDesCallback(ExtensionListBean extensionListBean);
        void httpDesError(String error);
        void httpRewardsCallback(GetRewardBean getRewardBean);
        void httpRewardsError(String error);
    }

}
