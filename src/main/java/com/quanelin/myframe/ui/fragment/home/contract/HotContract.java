/*
 * Pairs the Hot tab's six requests, banners, notices, hot games, the live room list, the user's
 * info and joining a game, with view callbacks. Most requests have their own success and error
 * pair; the user info request has a success callback only.
 */
package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;

/**
 * MVP pair of the Hot tab: banners, notices, hot games, live rooms, the balance and joining a
 * game. Each request has its own callback pair.
 */
public interface HotContract {
    interface Presenter {
        void getBanner();

        void getHomeNotice();

        void getHotData();

        void getVideoList(VideoParme videoParme);

        void getUserInfo();

        void joinGame(GameIdParme gameIdParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BannerBean bean);

        /**
         * HotPresenter sends both banner and user info failures here, so this callback may report
         * either request.
         */
        void httpError(String msg);

        void httpHomeNoticeCallback(HomeNoticeBean bean);

        void httpHomeNoticeError(String msg);

        void httpHomeHotCallback(HomeHotGameBean bean);

        void httpHomeHotError(String msg);

        void httpVideoListCallback(VideoListBean bean);

        void httpVideoListError(String msg);

        /**
         * There is no separate error callback for this request; its failures arrive at httpError.
         */
        void httpUserMoneyCallback(MerberInfoBean bean);

        void httpJoinGameCallback(GameJoinBean bean);

        void httpJoinGameError(String msg);
    }
}
