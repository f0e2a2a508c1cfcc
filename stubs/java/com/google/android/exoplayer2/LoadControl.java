// Stand-in for ExoPlayer (com.google.android.exoplayer2): decides how much media to buffer.
package com.google.android.exoplayer2;

public interface LoadControl {
    /** Whether loading should go on with this much media buffered (ms). */
    boolean shouldContinueLoading(long bufferedDurationMs);

    /** Whether playback may start (or restart after a rebuffer) with this much buffered (ms). */
    boolean shouldStartPlayback(long bufferedDurationMs, boolean rebuffering);
}
