/*
 * The presenter's buyGuardConfig sends the purchase described by a RoomGuardBuyParme. The view
 * then gets an OpenGuardsBean answer or, on failure, a message through httpGuardBuyError.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.OpenGuardsBean;

/**
 * Buying a guard for the anchor.
 */
public interface RoomGuardBuyContract {
    interface View extends BaseMvpCallback {
        void httpCallback(OpenGuardsBean model);

        void httpGuardBuyError(String errorMsg);
    }

    interface Presenter {
        void buyGuardConfig(RoomGuardBuyParme mountBuy);
    }
}
