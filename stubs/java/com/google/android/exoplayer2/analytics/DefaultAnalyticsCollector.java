// Stand-in for ExoPlayer (com.google.android.exoplayer2): turns player, bandwidth and renderer
// callbacks into AnalyticsListener events, stamped with the time, sent through a ListenerSet.
// The static _lambda$...$N methods are the bodies of the event classes
// (_$$Lambda$DefaultAnalyticsCollector$...) that carry each event.
package com.google.android.exoplayer2.analytics;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public class DefaultAnalyticsCollector implements Player.Listener, BandwidthMeter.EventListener {
    private final ListenerSet<AnalyticsListener> listeners;
    private boolean released;

    /**
     * ExoPlayer's collector takes a Clock and stamps events with it plus the player's timeline and
     * media period; this one takes a Looper for its ListenerSet and stamps SystemClock time only.
     */
    public DefaultAnalyticsCollector(Looper looper) {
        listeners = new ListenerSet<>(looper);
    }

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    private static AnalyticsListener.EventTime now() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    /** Tells the listeners the player is released, then drops them. */
    public void release() {
        // ExoPlayer posts releaseInternal to the player's handler, so events raised during player
        // release still arrive before onPlayerReleased; this stub runs it at once on the calling
        // thread.
        if (released) {
            return;
        }
        released = true;
        releaseInternal();
    }

    private void releaseInternal() {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$Gs7VQOAqmL3ebkeeNoRIlNMO4c4(now()));
        listeners.release();
    }

    // Renderer events.

    public void onAudioEnabled(DecoderCounters counters) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$wjbCwsMOwcCgjAd1637g4PKcnTA(now(), counters));
    }

    public void onAudioCodecError(Exception audioCodecError) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$fdPVijHB3J4Y1rQdbRfJONSl8YY(now(), audioCodecError));
    }

    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$wsuzmsEroK5VEx2NhT_11F2KlJk(
                now(), decoderName, initializedTimestampMs, initializationDurationMs));
    }

    public void onDroppedFrames(int count, long elapsedMs) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$bPgEtlbyML2eh7kQTIAcmqBXqDY(now(), count, elapsedMs));
    }

    public void onVideoDecoderReleased(String decoderName) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$I58YUEWZzLS0mWYUmcE_Gg3vW_k(now(), decoderName));
    }

    // Media source events.

    public void onDownstreamFormatChanged(MediaLoadData mediaLoadData) {
        // ExoPlayer's callback also takes the window index and media period id, which pick the
        // event time; here only the load data is passed.
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$m2bav8a0qLs38gueUfZFQMU1JXk(now(), mediaLoadData));
    }

    // Player events.

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$4a0ul614flZmuZrJ8qRMP_Qcp_w(now(), shuffleModeEnabled));
    }

    @Override
    public void onCues(List<Cue> cues) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$AYB_71TpEZ9lhqYdiCxcy1WuZPQ(now(), cues));
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$1ZrUhsBp3PDv8QaizGgo3jZwML0(now(), cueGroup));
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$pjy4GsvF8kU_kKVQin_ypp6cheU(now(), audioSessionId));
    }

    // Bandwidth meter events.

    @Override
    public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        listeners.sendEvent(new _$$Lambda$DefaultAnalyticsCollector$S2ghErYX7dKSC2iyoqBJs8wSYss(
                now(), elapsedMs, bytesTransferred, bitrateEstimate));
    }

    // Event bodies.

    static void _lambda$onAudioEnabled$3(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onAudioEnabled(eventTime, counters);
    }

    static void _lambda$onAudioCodecError$11(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    static void _lambda$onVideoDecoderInitialized$14(AnalyticsListener.EventTime eventTime, String decoderName,
                                                     long initializedTimestampMs, long initializationDurationMs,
                                                     AnalyticsListener listener) {
        listener.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    static void _lambda$onDroppedFrames$16(AnalyticsListener.EventTime eventTime, int count, long elapsedMs, AnalyticsListener listener) {
        listener.onDroppedVideoFrames(eventTime, count, elapsedMs);
    }

    static void _lambda$onVideoDecoderReleased$17(AnalyticsListener.EventTime eventTime, String decoderName, AnalyticsListener listener) {
        listener.onVideoDecoderReleased(eventTime, decoderName);
    }

    static void _lambda$onDownstreamFormatChanged$28(AnalyticsListener.EventTime eventTime, MediaLoadData data, AnalyticsListener listener) {
        listener.onDownstreamFormatChanged(eventTime, data);
    }

    static void _lambda$onShuffleModeEnabledChanged$40(AnalyticsListener.EventTime eventTime, boolean enabled, AnalyticsListener listener) {
        listener.onShuffleModeChanged(eventTime, enabled);
    }

    @SuppressWarnings("unchecked")
    static void _lambda$onCues$51(AnalyticsListener.EventTime eventTime, List cues, AnalyticsListener listener) {
        listener.onCues(eventTime, (List<Cue>) cues);
    }

    static void _lambda$onCues$52(AnalyticsListener.EventTime eventTime, CueGroup cueGroup, AnalyticsListener listener) {
        listener.onCues(eventTime, cueGroup);
    }

    static void _lambda$onAudioSessionIdChanged$55(AnalyticsListener.EventTime eventTime, int audioSessionId, AnalyticsListener listener) {
        listener.onAudioSessionIdChanged(eventTime, audioSessionId);
    }

    static void _lambda$onBandwidthSample$61(AnalyticsListener.EventTime eventTime, int elapsedMs, long bytes,
                                             long bitrateEstimate, AnalyticsListener listener) {
        listener.onBandwidthEstimate(eventTime, elapsedMs, bytes, bitrateEstimate);
    }

    static void _lambda$releaseInternal$68(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
