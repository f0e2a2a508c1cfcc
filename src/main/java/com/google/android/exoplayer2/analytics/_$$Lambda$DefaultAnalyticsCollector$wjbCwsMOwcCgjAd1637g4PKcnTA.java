package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$wjbCwsMOwcCgjAd1637g4PKcnTA implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final DecoderCounters f$1;

    public _$$Lambda$DefaultAnalyticsCollector$wjbCwsMOwcCgjAd1637g4PKcnTA(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        // Every listener receives the same DecoderCounters reference captured at construction, not
        // a separate snapshot for each listener.
        DefaultAnalyticsCollector._lambda$onAudioEnabled$3(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
