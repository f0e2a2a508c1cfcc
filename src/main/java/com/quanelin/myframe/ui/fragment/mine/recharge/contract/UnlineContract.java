/*
 * Declares the two Unline requests, each with its own callback pair: getUnlineBanks answers
 * through httpCallback or httpError, while postUnline, which also takes a Context, answers through
 * httpUnlineCallback or httpUnlineError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;

public interface UnlineContract {

    interface Presenter {

        void getUnlineBanks();

        void postUnline(UnlineParme parme, Context context);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(UnlineBanksBean unlineBanksBean);
        void httpError(String code);

        void httpUnlineCallback(UnlineBean unlineBeans);
        void httpUnlineError(String code);
    }

}
