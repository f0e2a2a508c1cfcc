package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$m2bav8a0qLs38gueUfZFQMU1JXk implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final MediaLoadData f$1;

    public _$$Lambda$DefaultAnalyticsCollector$m2bav8a0qLs38gueUfZFQMU1JXk(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Every listener gets the same MediaLoadData instance, so one listener changing it would
        // affect what later listeners see.
        DefaultAnalyticsCollector._lambda$onDownstreamFormatChanged$28(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
