package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$bPgEtlbyML2eh7kQTIAcmqBXqDY implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final int f$1;
    public final long f$2;

    public _$$Lambda$DefaultAnalyticsCollector$bPgEtlbyML2eh7kQTIAcmqBXqDY(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.f$0 = eventTime;
        this.f$1 = i;
        this.f$2 = j;
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the int and long captured at construction, so every listener in the set
        // receives the identical pair.
        DefaultAnalyticsCollector._lambda$onDroppedFrames$16(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
    }
}
