/*
 * All three rankings are requested with a RoomRankingParme and come back through the one
 * httpCallback as a RoomRankingModel. The callback alone therefore does not tell the view which
 * ranking answered.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.RoomRankingModel;

/**
 * The room rankings: consumption, contribution and profit.
 */
public interface RoomRankingContract {
    interface View extends BaseMvpCallback {
        void httpError(String errorMsg);

        void httpCallback(RoomRankingModel model);
    }

    interface Presenter {
        void consumption(RoomRankingParme map);

        void contribution(RoomRankingParme map);

        void rprofit(RoomRankingParme map);
    }
}
