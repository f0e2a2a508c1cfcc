package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$I58YUEWZzLS0mWYUmcE_Gg3vW_k implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final String f$1;

    public _$$Lambda$DefaultAnalyticsCollector$I58YUEWZzLS0mWYUmcE_Gg3vW_k(AnalyticsListener.EventTime eventTime, String str) {
        this.f$0 = eventTime;
        this.f$1 = str;
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the captured string through as given. Every listener receives the same event time
        // and string.
        DefaultAnalyticsCollector._lambda$onVideoDecoderReleased$17(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
