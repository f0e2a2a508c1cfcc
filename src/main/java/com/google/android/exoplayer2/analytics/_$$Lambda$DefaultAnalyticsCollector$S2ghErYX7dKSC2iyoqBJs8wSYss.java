package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$S2ghErYX7dKSC2iyoqBJs8wSYss implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final int f$1;
    public final long f$2;
    public final long f$3;

    public _$$Lambda$DefaultAnalyticsCollector$S2ghErYX7dKSC2iyoqBJs8wSYss(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // The two long fields share a type, so swapping them here would still compile but deliver
        // the values to the wrong parameters.
        DefaultAnalyticsCollector._lambda$onBandwidthSample$61(this.f$0, this.f$1, this.f$2, this.f$3, (AnalyticsListener) obj);
    }
}
