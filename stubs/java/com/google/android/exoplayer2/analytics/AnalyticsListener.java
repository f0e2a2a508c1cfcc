// Stand-in for ExoPlayer (com.google.android.exoplayer2): listener for the player's analytics
// events, each stamped with the time it happened.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;

import java.util.List;

public interface AnalyticsListener {
    /**
     * Holds only the realtime stamp; ExoPlayer's EventTime also carries timelines, window indexes,
     * media period ids and playback positions.
     */
    final class EventTime {
        /** SystemClock.elapsedRealtime() when the event happened. */
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
    }

    default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName,
                                           long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
    }

    default void onCues(EventTime eventTime, List<Cue> cues) {
    }

    default void onCues(EventTime eventTime, CueGroup cueGroup) {
    }

    default void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }
}
