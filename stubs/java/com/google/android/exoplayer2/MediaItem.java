// Stand-in for ExoPlayer (com.google.android.exoplayer2): a piece of media to play, by URI.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public static final class LocalConfiguration {
        public final Uri uri;

        LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    public final String mediaId;
    /** Null when the item has no URI. */
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.localConfiguration = uri == null ? null : new LocalConfiguration(uri);
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(uri == null ? null : Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", uri);
    }
}
