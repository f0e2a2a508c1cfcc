package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$pjy4GsvF8kU_kKVQin_ypp6cheU implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final int f$1;

    public _$$Lambda$DefaultAnalyticsCollector$pjy4GsvF8kU_kKVQin_ypp6cheU(AnalyticsListener.EventTime eventTime, int i) {
        this.f$0 = eventTime;
        this.f$1 = i;
    }

    @Override
    public final void invoke(Object obj) {
        // The audio session id is captured once. Listeners notified later still receive that
        // value, not any id set afterwards.
        DefaultAnalyticsCollector._lambda$onAudioSessionIdChanged$55(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
