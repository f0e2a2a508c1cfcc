/*
 * getVideoList takes the search parameters in a VideoParme plus a Context, and its result comes
 * back as a VideoListBean in httpCallback or as a message in httpError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import android.content.Context;
import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;

/**
 * Live room search.
 */
public interface LiveSerchContract {

    interface Presenter {
        void getVideoList(VideoParme parms, Context context);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(VideoListBean videoListBean);
        void httpError(String msg);
    }

}
