/*
 * Pairs a request for the lobby's category data, which takes a Context, with view callbacks for
 * its reply or its error message.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import android.content.Context;
import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameComBean;

/**
 * MVP pair of the game lobby's categories.
 */
public interface GameContract {
    interface Presenter {
        void getGameCommData(Context context);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameComBean bean);

        void httpError(String msg);
    }
}
