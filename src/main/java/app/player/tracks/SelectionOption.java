package app.player.tracks;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ComparisonChain;

/** One text track of a group as a selection candidate, preferring the language given. */
public final class SelectionOption {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final RefreshListener settings;
    public final boolean supported;
    public final boolean languageMatches;
    public final boolean isDefault;

    public SelectionOption(int rendererIndex, TrackGroup trackGroup, int trackIndex, RefreshListener settings,
            int formatSupport, String preferredLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.settings = settings;
        this.supported = RendererCapabilities.getFormatSupport(formatSupport) == C.FORMAT_HANDLED;
        this.languageMatches = preferredLanguage != null && preferredLanguage.equals(format.language);
        this.isDefault = (format.selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0;
    }

    /** Positive when this track is preferred over other. */
    public int compareWith(SelectionOption other) {
        return ComparisonChain.start()
                .compareFalseFirst(supported, other.supported)
                .compareFalseFirst(languageMatches, other.languageMatches)
                .compareFalseFirst(isDefault, other.isDefault)
                .result();
    }
}
