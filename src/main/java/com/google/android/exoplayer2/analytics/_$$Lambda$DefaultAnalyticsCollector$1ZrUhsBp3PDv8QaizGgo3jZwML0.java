package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$1ZrUhsBp3PDv8QaizGgo3jZwML0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final CueGroup f$1;

    public _$$Lambda$DefaultAnalyticsCollector$1ZrUhsBp3PDv8QaizGgo3jZwML0(AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
        this.f$0 = eventTime;
        this.f$1 = cueGroup;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener gets the event time and cue group captured at construction. An object that
        // is not an AnalyticsListener makes this cast throw.
        DefaultAnalyticsCollector._lambda$onCues$52(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
