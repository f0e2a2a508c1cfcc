// Stand-in for ExoPlayer (com.google.android.exoplayer2): the part of an HLS stream wrapper that
// tells its callback, on the callback's handler, once its tracks are prepared.
package com.google.android.exoplayer2.source.hls;

import android.os.Handler;

public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }

    private final Callback callback;
    private final Handler handler;
    private boolean prepared;

    public HlsSampleStreamWrapper(Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Marks the tracks prepared and posts the callback once. */
    public void onTracksPrepared() {
        if (prepared) {
            return;
        }
        prepared = true;
        handler.post(new _$$Lambda$COgt3RAipLG3mXfQxbryzRjBpos(callback));
    }
}
