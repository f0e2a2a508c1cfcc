/*
 * Declares what the follow screen's presenter and view exchange: two requests, and for each one a
 * success callback and an error callback on the view.
 */
package com.quanelin.myframe.ui.fragment.live.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

/**
 * The balance and the room lists of a category (followed rooms, live rooms).
 */
public interface FollowContract {
    interface View extends BaseMvpCallback {
        void httpError(String errorMsg);

        /**
         * httpCallback is overloaded, so the argument type decides which reply it is: balance or
         * video list.
         */
        void httpCallback(RoomBalanceModel model);

        void httpVideoListError(String errorMsg);

        void httpCallback(VideoListBean model);
    }

    interface Presenter {
        void getMoney();

        /**
         * Only the list request needs a Context.
         */
        void getVideoList(VideoParme parme, Context context);
    }
}
