/*
 * Captures a DefaultTrackSelector, its Parameters and a boolean, and implements TrackInfo.Factory
 * by forwarding each create call, together with those captured values, to the selector's
 * audio-track lambda method.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class _$$Lambda$DefaultTrackSelector$FMkwf9V0e6tVTePCQSGXimjklTI implements DefaultTrackSelector.TrackInfo.Factory {
    public final DefaultTrackSelector f$0;
    public final DefaultTrackSelector.Parameters f$1;
    public final boolean f$2;

    public _$$Lambda$DefaultTrackSelector$FMkwf9V0e6tVTePCQSGXimjklTI(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean flag) {
        this.f$0 = defaultTrackSelector;
        this.f$1 = parameters;
        this.f$2 = flag;
    }

    @Override
    public final List create(int index, TrackGroup trackGroup, int[] support) {
        // Passes the captured values ahead of the call's own arguments and returns that method's
        // list as is.
        return this.f$0._lambda$selectAudioTrack$3$DefaultTrackSelector(this.f$1, this.f$2, index, trackGroup, support);
    }
}
