// Stand-in for ExoPlayer (com.google.android.exoplayer2): picks the audio track to play from the
// offered track groups: a supported track (or any, when allowed to exceed capabilities), in the
// preferred language first, then the highest bitrate.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    /** Format support flag: the renderer handles the format. */
    public static final int FORMAT_HANDLED = 4;

    public static final class Parameters {
        public final String preferredAudioLanguage;
        public final boolean exceedRendererCapabilitiesIfNecessary;

        public Parameters(String preferredAudioLanguage, boolean exceedRendererCapabilitiesIfNecessary) {
            this.preferredAudioLanguage = preferredAudioLanguage;
            this.exceedRendererCapabilitiesIfNecessary = exceedRendererCapabilitiesIfNecessary;
        }
    }

    /** One candidate track of a group. */
    public static class TrackInfo {
        public interface Factory {
            List<TrackInfo> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }

        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;
        final boolean withinCapabilities;
        final boolean languageMatches;

        TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, boolean withinCapabilities, String language) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
            this.withinCapabilities = withinCapabilities;
            // Exact string match; ExoPlayer normalizes language codes and also scores partial
            // matches such as a shared primary subtag.
            this.languageMatches = language != null && language.equals(format.language);
        }

        /**
         * ExoPlayer's audio ranking also weighs channel count and sample rate, among others; this
         * stub ranks by capability, language and bitrate only.
         */
        boolean isBetterThan(TrackInfo other) {
            if (withinCapabilities != other.withinCapabilities) {
                return withinCapabilities;
            }
            if (languageMatches != other.languageMatches) {
                return languageMatches;
            }
            return format.bitrate > other.format.bitrate;
        }
    }

    private Parameters parameters = new Parameters(null, true);

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /** The best audio track over all renderers' groups, or null when none may be played. */
    public TrackInfo selectAudioTrack(TrackGroup[][] groupsPerRenderer, int[][][] supportPerRenderer) {
        // ExoPlayer's selectAudioTrack takes mapped track info and returns a selection definition
        // with its renderer index; this one takes raw groups and returns a single TrackInfo.
        TrackInfo.Factory factory = new _$$Lambda$DefaultTrackSelector$FMkwf9V0e6tVTePCQSGXimjklTI(
                this, parameters, parameters.exceedRendererCapabilitiesIfNecessary);
        TrackInfo best = null;
        for (int renderer = 0; renderer < groupsPerRenderer.length; renderer++) {
            TrackGroup[] groups = groupsPerRenderer[renderer];
            for (int g = 0; g < groups.length; g++) {
                for (TrackInfo info : factory.create(renderer, groups[g], supportPerRenderer[renderer][g])) {
                    if (best == null || info.isBetterThan(best)) {
                        best = info;
                    }
                }
            }
        }
        return best;
    }

    /** The tracks of one group that may be selected under the parameters. */
    public final List<TrackInfo> _lambda$selectAudioTrack$3$DefaultTrackSelector(
            Parameters params, boolean exceedCapabilities, int rendererIndex, TrackGroup group, int[] support) {
        List<TrackInfo> list = new ArrayList<>();
        for (int i = 0; i < group.length; i++) {
            boolean handled = support != null && i < support.length && (support[i] & 7) == FORMAT_HANDLED;
            if (handled || exceedCapabilities) {
                list.add(new TrackInfo(rendererIndex, group, i, handled, params.preferredAudioLanguage));
            }
        }
        return list;
    }
}
