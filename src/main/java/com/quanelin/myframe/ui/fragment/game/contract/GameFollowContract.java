/*
 * Pairs the requests for one category's game list and for joining a game with view callbacks, each
 * request reporting back separately.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

/**
 * MVP pair of one lobby category: its games and joining one.
 */
public interface GameFollowContract {
    interface Presenter {
        void getGameList(GameIdParme gameIdParme);

        void joinGame(GameIdParme gameIdParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameListBean bean);

        void httpError(String msg);

        /**
         * Joining has its own success and error pair, apart from the list's httpCallback and
         * httpError.
         */
        void httpJoinGameCallback(GameJoinBean bean);

        void httpJoinGameError(String msg);
    }
}
