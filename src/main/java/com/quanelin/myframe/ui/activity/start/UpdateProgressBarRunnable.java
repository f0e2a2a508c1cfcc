/*
 * Runnable that passes a fixed progress value to CheckActivity.applyProgress. The value is
 * captured at construction, so a later change in the caller does not affect what is applied.
 */
package com.quanelin.myframe.ui.activity.start;

public final class UpdateProgressBarRunnable implements Runnable {
    public final CheckActivity activity;
    public final int progress;
    public UpdateProgressBarRunnable(CheckActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }
    @Override
    public final void run() {
        activity.applyProgress(progress);
    }
}
