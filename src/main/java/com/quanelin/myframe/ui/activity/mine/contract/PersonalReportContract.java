package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameTypesBean;

/**
 * Personal report: the game types, one report tab each.
 */
public interface PersonalReportContract {

    interface Presenter {
        void getgameTypes();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameTypesBean gameTypesBean);
        void httpError(String msg);
    }

}
