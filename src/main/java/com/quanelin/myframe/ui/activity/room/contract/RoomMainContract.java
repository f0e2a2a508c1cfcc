/*
 * Ties the live room screen to its presenter through requests and typed callbacks. Entering a room
 * through user_video_async or simple sends a RoomInfoParme and gets RoomInfo back. follow and
 * hostInfo send a FollowParme and get FollowInfo back. Other requests cover reporting through
 * Accusation, game lists, common game data, joining a game, room categories, the lottery list and
 * the paid room's fee. Some requests have their own error callback, while the rest share
 * httpError.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;

/**
 * The live room screen: room data, follow, report, game plugins, categories and the paid-room fee.
 */
public interface RoomMainContract {
    interface View extends BaseMvpCallback {
        void httpCallbacksports(GameListBean model);

        void httpErrorsports(String errorMsg);

        void httpAccusationCallback(BaseModel model);

        void httpAccusationCallbackError(String errorMsg);

        void httpCallbackFollow(FollowInfo model);

        void httpError(String errorMsg);

        void httpHostInfo(FollowInfo model);

        void httpCallback(RoomInfo model);

        void httpUser_video_asyncError(String errorMsg);

        /**
         * A second callback carrying RoomInfo, beside httpCallback, so the two room requests can
         * be answered separately.
         */
        void httpCallbackSimple(RoomInfo model);

        void httpCallbackgame(GameComBean model);

        void httpErrorgame(String errorMsg);

        void httpJoinGameCallback(GameJoinBean model);

        void httpJoinGameError(String errorMsg);

        void httpCallbackRoomClassFyList(RoomClassFyModel model);

        void httpCallbackLotteryList(LotteryModel model);

        /**
         * The fee model for a paid room; payFee takes the same RoomInfoParme as entering the room.
         */
        void httpCallbackRoomPay(RoomPayFeeModel model);
    }

    interface Presenter {
        void getGameList(GameIdParme parme);

        void Accusation(AccusationParme parme);

        void follow(FollowParme parme);

        void hostInfo(FollowParme parme);

        void user_video_async(RoomInfoParme parme);

        void simple(RoomInfoParme parme);

        /**
         * Three requests take no parameter: getGameCommData, classfy and lotteryList.
         */
        void getGameCommData();

        void joinGame(GameIdParme parme);

        void classfy();

        void lotteryList();

        void payFee(RoomInfoParme parme);
    }
}
