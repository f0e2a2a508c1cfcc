/*
 * Runnable that calls the static CheckActivity.showWLDialogOn with the stored activity when run.
 */
package com.quanelin.myframe.ui.activity.start;

public final class StaticCallbackRunnable implements Runnable {
    public final CheckActivity activity;

    public StaticCallbackRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CheckActivity.showWLDialogOn(activity);
    }
}
