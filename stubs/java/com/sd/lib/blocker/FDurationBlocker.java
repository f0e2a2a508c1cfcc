// Stand-in for com.sd.lib.blocker: blocks an action repeated within a given duration.
package com.sd.lib.blocker;

import android.os.SystemClock;

public class FDurationBlocker {
    private long mLastTime;
    private boolean mHasRecord;

    /**
     * True (block) when the last allowed call was less than blockDuration ms ago; otherwise the
     * call is allowed, recorded as the last one, and false is returned.
     */
    public synchronized boolean blockDuration(long blockDuration) {
        long now = SystemClock.elapsedRealtime();
        if (mHasRecord && now - mLastTime < blockDuration) {
            return true;
        }
        mHasRecord = true;
        mLastTime = now;
        return false;
    }
}
