package mediasource;

import drm.DrmDispatcher;

/**
 * A media source made of child sources. Its event forwarders map each child's window index,
 * period id and media time into the composite's own; unless a subclass says otherwise they are the
 * same.
 */
public abstract class CompositeSource {
    public final PhoneTextWatcher sourceDispatcher;
    public final DrmDispatcher drmDispatcher;

    protected CompositeSource(PhoneTextWatcher sourceDispatcher, DrmDispatcher drmDispatcher) {
        this.sourceDispatcher = sourceDispatcher;
        this.drmDispatcher = drmDispatcher;
    }

    /** The composite's period id for a child's period, or null when it has none. */
    public MediaPeriodKey resolvePeriodId(Object childSource, MediaPeriodKey mediaPeriodId) {
        return mediaPeriodId;
    }

    public int resolveWindowIndex(int windowIndex, Object childSource) {
        return windowIndex;
    }

    public long resolveTime(Object childSource, long mediaTimeMs) {
        return mediaTimeMs;
    }
}
