// Stand-in for ExoPlayer (com.google.android.exoplayer2): what a load brought in.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/**
 * Lacks ExoPlayer's trackSelectionReason and trackSelectionData fields.
 */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    public final Format trackFormat;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, Format trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
