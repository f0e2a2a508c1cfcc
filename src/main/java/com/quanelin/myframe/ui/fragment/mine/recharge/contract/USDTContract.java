/*
 * Declares two requests that share one error callback: getUSDTList answers through httpCallback
 * with a USDTListBean, getUSDTPost answers through httpPostCallback with a BaseModel, and a
 * failure of either goes to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;

public interface USDTContract {

    interface Presenter {

        void getUSDTList();

        void getUSDTPost(USDTParma usdtParma);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(USDTListBean usdtListBean);
        void httpError(String code);

        void httpPostCallback(BaseModel baseModel);
    }

}
