package app.player.tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ComparisonChain;

/** One video track of a group as a selection candidate (ordered by SortComparator kinds 6 and 7). */
public final class AppConfig {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final RefreshListener settings;
    public final int adaptationSupport;
    /** The track fits the viewport limits. */
    public final boolean withinLimits;
    /** The renderer handles the track's format. */
    public final boolean supported;
    public final int bitrate;
    public final int pixelCount;

    public AppConfig(int rendererIndex, TrackGroup trackGroup, int trackIndex, RefreshListener settings,
            int formatSupport, int adaptationSupport, boolean withinLimits) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.settings = settings;
        this.adaptationSupport = adaptationSupport;
        this.withinLimits = withinLimits;
        this.supported = RendererCapabilities.getFormatSupport(formatSupport) == C.FORMAT_HANDLED;
        this.bitrate = format.bitrate;
        this.pixelCount = format.getPixelCount();
    }

    /** Supported tracks first, then those within the limits; quality is left to SortComparator(7). */
    public static int comparePreference(AppConfig first, AppConfig second) {
        return ComparisonChain.start()
                .compareFalseFirst(first.supported, second.supported)
                .compareFalseFirst(first.withinLimits, second.withinLimits)
                .result();
    }
}
