package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$Gs7VQOAqmL3ebkeeNoRIlNMO4c4 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;

    public _$$Lambda$DefaultAnalyticsCollector$Gs7VQOAqmL3ebkeeNoRIlNMO4c4(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // Only the event time is captured, because this release notification carries no other
        // payload to listeners.
        DefaultAnalyticsCollector._lambda$releaseInternal$68(this.f$0, (AnalyticsListener) obj);
    }
}
