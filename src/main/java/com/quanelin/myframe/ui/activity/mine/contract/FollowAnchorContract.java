/*
 * followAnchorList answers through httpCallback or httpError; follow takes a FollowParme and
 * answers through httpCallbackFollow with a FollowInfo, and the View declares no error method of
 * its own for it.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;

/**
 * Followed anchors and unfollowing one.
 */
public interface FollowAnchorContract {

    interface Presenter {
        void followAnchorList();
        void follow(FollowParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(FollowAnchorBean followAnchorBean);
        void httpError(String msg);
        void httpCallbackFollow(FollowInfo followInfo);
    }

}
