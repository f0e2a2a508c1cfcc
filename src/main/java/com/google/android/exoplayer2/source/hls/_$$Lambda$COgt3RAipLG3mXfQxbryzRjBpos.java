/*
 * Wraps an HlsSampleStreamWrapper.Callback in a Runnable whose run calls onPrepared on it, so that
 * notification can be handed off as a task.
 */
package com.google.android.exoplayer2.source.hls;

public final class _$$Lambda$COgt3RAipLG3mXfQxbryzRjBpos implements Runnable {
    public final HlsSampleStreamWrapper.Callback f$0;

    public _$$Lambda$COgt3RAipLG3mXfQxbryzRjBpos(HlsSampleStreamWrapper.Callback callback) {
        this.f$0 = callback;
    }

    @Override
    public final void run() {
        this.f$0.onPrepared();
    }
}
