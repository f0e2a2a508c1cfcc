/*
 * Runnable that invokes resolveDomain on the held CheckActivity, letting that step be scheduled
 * elsewhere.
 */
package com.quanelin.myframe.ui.activity.start;

public final class RequestRunnable implements Runnable{
    public final CheckActivity activity;
    public RequestRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.resolveDomain();
    }
}
