// Stand-in for ExoPlayer (com.google.android.exoplayer2): description of one media track.
package com.google.android.exoplayer2;

/**
 * Only four fields, where ExoPlayer's Format has many.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final int bitrate;

    public Format(String id, String sampleMimeType, String language, int bitrate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.bitrate = bitrate;
    }
}
