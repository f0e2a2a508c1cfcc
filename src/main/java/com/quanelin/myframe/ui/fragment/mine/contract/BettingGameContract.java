/*
 * Ties the betting record View to its Presenter: getGameDataList sends a BettingRecordParme and
 * getTradeType sends a GameIdParme. The View has a success and an error method for each, carrying
 * a BettingRecordBean or a GameListBean1.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;

/**
 * One betting record tab: the records and the platforms of its game type.
 */
public interface BettingGameContract {

    interface Presenter {
        void getGameDataList(BettingRecordParme parme);
        void getTradeType(GameIdParme gameIdParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BettingRecordBean data);
        void httpError(String errorMsg);
        void httpTradeTypeCallback(GameListBean1 gameListBean1);
        void httpTradeTypeError(String errorMsg);
    }

}
