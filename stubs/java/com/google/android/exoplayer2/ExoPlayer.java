// Stand-in for ExoPlayer (com.google.android.exoplayer2): the player built by ExoPlayer.Builder.
// This stand-in renders nothing: it loads the media item's URI and reports buffering, ready,
// ended and errors as the real player would (see ExoPlayerImpl).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;
        private BandwidthMeter bandwidthMeter;
        private LoadControl loadControl;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            checkNotBuilt();
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            checkNotBuilt();
            this.loadControl = loadControl;
            return this;
        }

        /** Builds the player; its events arrive on the looper of the building thread (or the main one). */
        public ExoPlayer build() {
            checkNotBuilt();
            buildCalled = true;
            Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            return new ExoPlayerImpl(context,
                    bandwidthMeter != null ? bandwidthMeter : new DefaultBandwidthMeter.Builder(context).build(),
                    loadControl != null ? loadControl : new DefaultLoadControl(),
                    looper);
        }

        private void checkNotBuilt() {
            if (buildCalled) {
                throw new IllegalStateException("build() already called");
            }
        }
    }

    /** Detaches any auxiliary audio effect from the player. */
    void clearAuxEffectInfo();

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);
}
