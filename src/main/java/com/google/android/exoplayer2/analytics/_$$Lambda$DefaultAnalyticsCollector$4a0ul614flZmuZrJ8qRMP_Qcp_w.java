package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds the event time and shuffle flag in final fields, so every listener sees the values fixed
 * when this event was created.
 */
public final class _$$Lambda$DefaultAnalyticsCollector$4a0ul614flZmuZrJ8qRMP_Qcp_w implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final boolean f$1;

    public _$$Lambda$DefaultAnalyticsCollector$4a0ul614flZmuZrJ8qRMP_Qcp_w(AnalyticsListener.EventTime eventTime, boolean z) {
        this.f$0 = eventTime;
        this.f$1 = z;
    }

    @Override
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector._lambda$onShuffleModeEnabledChanged$40(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
