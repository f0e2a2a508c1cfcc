// Stand-in for ExoPlayer (com.google.android.exoplayer2): bandwidth meter that takes a sample each
// second (or at the end of a transfer) of the bytes moved, and keeps a running estimate
// weighted towards recent samples.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    /**
     * ExoPlayer's builder also derives the initial estimate from network type and country; here
     * the context plays no part.
     */
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;
    private static final int SAMPLE_MS = 1000;
    private static final float WEIGHT_OF_NEW_SAMPLE = 0.3f;

    public static final class Builder {
        private final Context context;
        private long initialBitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;

        public Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        public Builder setInitialBitrateEstimate(long initialBitrateEstimate) {
            this.initialBitrateEstimate = initialBitrateEstimate;
            return this;
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter(initialBitrateEstimate);
        }
    }

    private static final class HandlerAndListener {
        final Handler handler;
        final EventListener listener;

        HandlerAndListener(Handler handler, EventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    private final CopyOnWriteArrayList<HandlerAndListener> listeners = new CopyOnWriteArrayList<>();
    private long bitrateEstimate;
    private boolean hasSample;
    private int streamCount;
    private long sampleStartTimeMs;
    private long sampleBytes;

    private DefaultBandwidthMeter(long initialBitrateEstimate) {
        bitrateEstimate = initialBitrateEstimate;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        listeners.add(new HandlerAndListener(eventHandler, eventListener));
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        for (HandlerAndListener entry : listeners) {
            if (entry.listener == eventListener) {
                listeners.remove(entry);
            }
        }
    }

    @Override
    public synchronized void onTransferStart() {
        if (streamCount++ == 0) {
            sampleStartTimeMs = realtimeMs();
            sampleBytes = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(int bytes) {
        sampleBytes += bytes;
        long now = realtimeMs();
        // ExoPlayer samples only at transfer end; this stub also samples once a second.
        if (now - sampleStartTimeMs >= SAMPLE_MS) {
            takeSample(now);
        }
    }

    @Override
    public synchronized void onTransferEnd() {
        if (streamCount > 0 && --streamCount == 0) {
            takeSample(realtimeMs());
        }
    }

    /** Wall-clock time: transfers take real time. */
    private static long realtimeMs() {
        return System.nanoTime() / 1_000_000;
    }

    private void takeSample(long now) {
        int elapsedMs = (int) (now - sampleStartTimeMs);
        long bytes = sampleBytes;
        sampleStartTimeMs = now;
        sampleBytes = 0;
        if (elapsedMs <= 0 || bytes <= 0) {
            return;
        }
        // ExoPlayer takes the median of a sliding window of samples weighted by the square root of
        // their bytes; this stub blends each sample into a moving average.
        long bitsPerSecond = bytes * 8000 / elapsedMs;
        bitrateEstimate = hasSample
                ? (long) (bitrateEstimate * (1 - WEIGHT_OF_NEW_SAMPLE) + bitsPerSecond * WEIGHT_OF_NEW_SAMPLE)
                : bitsPerSecond;
        hasSample = true;
        final long estimate = bitrateEstimate;
        for (final HandlerAndListener entry : listeners) {
            entry.handler.post(new Runnable() {
                @Override
                public void run() {
                    entry.listener.onBandwidthSample(elapsedMs, bytes, estimate);
                }
            });
        }
    }
}
