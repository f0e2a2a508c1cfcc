package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AllLotteryBean;

/**
 * MVP pair of the draw-results tab: every lottery with its latest draw.
 */
public interface RunLotteryContract {
    interface Presenter {
        void getAllLottery();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(AllLotteryBean bean);

        void httpError(String msg);
    }
}
