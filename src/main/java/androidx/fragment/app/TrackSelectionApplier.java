package androidx.fragment.app;

import app.core.ActionHandler;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import java.util.List;

/**
 * Applies the quality the handler holds (its secondary, set from the quality spinner) to the player's
 * track selector: renderer 0's override is replaced by the choice, or cleared for Auto.
 */
public final class TrackSelectionApplier implements Runnable {
    private final DefaultTrackSelector.Parameters parameters;
    private final ActionHandler handler;
    private final MappedTrackInfo trackInfo;
    private final DefaultTrackSelector selector;

    public TrackSelectionApplier(DefaultTrackSelector.Parameters parameters, ActionHandler handler, MappedTrackInfo trackInfo,
            DefaultTrackSelector selector) {
        this.parameters = parameters;
        this.handler = handler;
        this.trackInfo = trackInfo;
        this.selector = selector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        List<SelectionOverride> overrides = (List<SelectionOverride>) handler.getSecondary();
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon().clearSelectionOverrides(0);
        if (overrides != null && !overrides.isEmpty()) {
            builder.setSelectionOverride(0, trackInfo.getTrackGroups(0), overrides.get(0));
        }
        selector.setParameters(builder);
    }
}
