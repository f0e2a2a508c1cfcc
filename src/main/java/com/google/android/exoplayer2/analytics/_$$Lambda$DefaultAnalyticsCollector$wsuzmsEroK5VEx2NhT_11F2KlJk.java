package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$wsuzmsEroK5VEx2NhT_11F2KlJk implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final String f$1;
    public final long f$2;
    public final long f$3;

    public _$$Lambda$DefaultAnalyticsCollector$wsuzmsEroK5VEx2NhT_11F2KlJk(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        this.f$0 = eventTime;
        this.f$1 = str;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // The string and both longs keep their constructor order. Because the two longs share a
        // type, swapping them would compile unnoticed.
        DefaultAnalyticsCollector._lambda$onVideoDecoderInitialized$14(this.f$0, this.f$1, this.f$2, this.f$3, (AnalyticsListener) obj);
    }
}
