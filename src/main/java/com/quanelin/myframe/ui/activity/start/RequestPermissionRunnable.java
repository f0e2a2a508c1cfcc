/*
 * Runnable that calls checkBaiduAndRequest on the given CheckActivity when executed, for posting
 * that step to a handler or thread.
 */
package com.quanelin.myframe.ui.activity.start;

public final  class RequestPermissionRunnable implements Runnable {
    public final CheckActivity activity;

    public RequestPermissionRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkBaiduAndRequest();
    }
}
