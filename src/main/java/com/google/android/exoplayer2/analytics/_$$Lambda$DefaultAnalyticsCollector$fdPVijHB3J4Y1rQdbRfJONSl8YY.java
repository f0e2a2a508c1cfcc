package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class _$$Lambda$DefaultAnalyticsCollector$fdPVijHB3J4Y1rQdbRfJONSl8YY implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public _$$Lambda$DefaultAnalyticsCollector$fdPVijHB3J4Y1rQdbRfJONSl8YY(AnalyticsListener.EventTime eventTime, Exception exc) {
        this.f$0 = eventTime;
        this.f$1 = exc;
    }

    @Override
    public final void invoke(Object obj) {
        // The captured exception is passed along, not thrown. Listeners are told of the audio
        // codec error without unwinding this call.
        DefaultAnalyticsCollector._lambda$onAudioCodecError$11(this.f$0, this.f$1, (AnalyticsListener) obj);
    }
}
