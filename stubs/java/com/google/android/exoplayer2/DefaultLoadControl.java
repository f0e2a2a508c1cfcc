// Stand-in for ExoPlayer (com.google.android.exoplayer2): buffers between a minimum and a
// maximum duration, and starts playback once enough is buffered.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public static final int DEFAULT_MIN_BUFFER_MS = 50000;
    public static final int DEFAULT_MAX_BUFFER_MS = 50000;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;

    public static final class Builder {
        private int minBufferMs = DEFAULT_MIN_BUFFER_MS;
        private int maxBufferMs = DEFAULT_MAX_BUFFER_MS;
        private int bufferForPlaybackMs = DEFAULT_BUFFER_FOR_PLAYBACK_MS;
        private int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
        private boolean built;

        /**
         * Both start values must be at least 0 and at most minBufferMs, and minBufferMs at most
         * maxBufferMs.
         */
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                                            int bufferForPlaybackAfterRebufferMs) {
            if (built) {
                throw new IllegalStateException("already built");
            }
            check(bufferForPlaybackMs >= 0, "bufferForPlaybackMs < 0");
            check(bufferForPlaybackAfterRebufferMs >= 0, "bufferForPlaybackAfterRebufferMs < 0");
            check(minBufferMs >= bufferForPlaybackMs, "minBufferMs < bufferForPlaybackMs");
            check(minBufferMs >= bufferForPlaybackAfterRebufferMs, "minBufferMs < bufferForPlaybackAfterRebufferMs");
            check(maxBufferMs >= minBufferMs, "maxBufferMs < minBufferMs");
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public DefaultLoadControl build() {
            if (built) {
                throw new IllegalStateException("already built");
            }
            built = true;
            return new DefaultLoadControl(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
        }

        private static void check(boolean ok, String message) {
            if (!ok) {
                throw new IllegalArgumentException(message);
            }
        }
    }

    private final long minBufferMs;
    private final long maxBufferMs;
    private final long bufferForPlaybackMs;
    private final long bufferForPlaybackAfterRebufferMs;
    private boolean isLoading;

    public DefaultLoadControl() {
        this(DEFAULT_MIN_BUFFER_MS, DEFAULT_MAX_BUFFER_MS, DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
    }

    DefaultLoadControl(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    /** Loads below the minimum; stops at the maximum; in between keeps what it was doing. */
    @Override
    public synchronized boolean shouldContinueLoading(long bufferedDurationMs) {
        // Only buffered time decides here, given in milliseconds; ExoPlayer's DefaultLoadControl
        // takes microseconds, scales the minimum by playback speed and also stops loading once its
        // target buffer size in bytes is reached.
        if (bufferedDurationMs < minBufferMs) {
            isLoading = true;
        } else if (bufferedDurationMs >= maxBufferMs) {
            isLoading = false;
        }
        return isLoading;
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationMs, boolean rebuffering) {
        long needed = rebuffering ? bufferForPlaybackAfterRebufferMs : bufferForPlaybackMs;
        // Playback speed and buffered bytes play no part here, unlike ExoPlayer, where filling the
        // target buffer size can also start playback.
        return needed <= 0 || bufferedDurationMs >= needed;
    }
}
