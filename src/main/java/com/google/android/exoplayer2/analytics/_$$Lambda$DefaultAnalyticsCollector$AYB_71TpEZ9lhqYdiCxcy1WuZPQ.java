package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class _$$Lambda$DefaultAnalyticsCollector$AYB_71TpEZ9lhqYdiCxcy1WuZPQ implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final List f$1;

    public _$$Lambda$DefaultAnalyticsCollector$AYB_71TpEZ9lhqYdiCxcy1WuZPQ(AnalyticsListener.EventTime eventTime, List list) {
        this.f$0 = eventTime;
        this.f$1 = list;
    }

    @Override
    public final void invoke(Object obj) {
        // Forwards the captured list of cues. The CueGroup form of onCues is dispatched by a
        // separate event class.
        DefaultAnalyticsCollector._lambda$onCues$51(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
