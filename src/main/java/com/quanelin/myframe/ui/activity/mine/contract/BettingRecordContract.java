/*
 * One request, getGamePlatform, whose result arrives as a GameTypesBean in
 * httpGamePlatformCallback or as a message in httpGamePlatformError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameTypesBean;

/**
 * The game types, one betting record tab each.
 */
public interface BettingRecordContract {

    interface Presenter {
        void getGamePlatform();
    }

    interface View extends BaseMvpCallback {
        void httpGamePlatformCallback(GameTypesBean gamePlatformBean);
        void httpGamePlatformError(String error);
    }

}
