// Stand-in for ExoPlayer (com.google.android.exoplayer2): one subtitle cue.
package com.google.android.exoplayer2.text;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
