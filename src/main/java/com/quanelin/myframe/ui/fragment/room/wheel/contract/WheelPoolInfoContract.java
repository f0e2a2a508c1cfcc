/*
 * MVP contract for the card lottery: the View has a success and an error callback for each of the
 * six Presenter requests, so a screen can tell which call failed. Going by the result types,
 * getWheelClick answers with LotteryBean, getWheelInfoParme with WheelPoolInfoBean,
 * getWheelListParme with WheelListBean and getWheelMemberList with LotteryMemberBean.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;

/**
 * The card lottery (wheel pool): pool info, the card list, picking a card, the players, grabbing
 * the wheel and leaving the game.
 */
public interface WheelPoolInfoContract {
    interface View extends BaseMvpCallback {
        /**
         * Leaving the game and grabbing the wheel both return a bare BaseModel, so only their
         * separate callbacks tell the two results apart.
         */
        void httpCallbackExitGameBean(BaseModel bean);

        void httpExitGameError(String msg);

        void httpCallbackClickLotteryBean(LotteryBean bean);

        void httpErrorLotteryBean(String msg);

        void httpCallbackWheelPoolInfoBean(WheelPoolInfoBean bean);

        void httpErrorWheelPoolInfoBean(String msg);

        void httpCallbackWheelListBean(WheelListBean bean);

        void httpErrorWheelListBean(String msg);

        void httpCallbackMemberListBean(LotteryMemberBean bean);

        void httpErrorMemberListBean(String msg);

        void httpCallbackSnatchBean(BaseModel bean);

        void httpSnatchError(String msg);
    }

    interface Presenter {
        void exitGame();

        void getWheelClick(WheelPoolClickParme wheelPoolClickParme);

        void getWheelInfoParme(WheelInfoParme wheelInfoParme);

        void getWheelListParme(WheelListParme wheelListParme);

        void getWheelMemberList();

        void snatch();
    }
}
