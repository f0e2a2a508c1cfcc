// Stand-in for ExoPlayer (com.google.android.exoplayer2): estimates the network bitrate from the
// transfers it is told about.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

public interface BandwidthMeter {
    interface EventListener {
        /** A sample: bytes transferred in elapsedMs, and the bitrate estimate after it (bit/s). */
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }

    long getBitrateEstimate();

    void addEventListener(Handler eventHandler, EventListener eventListener);

    void removeEventListener(EventListener eventListener);

    void onTransferStart();

    void onBytesTransferred(int bytes);

    void onTransferEnd();
}
