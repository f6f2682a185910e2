package drm;

import mediasource.MediaPeriodKey;

import java.util.concurrent.CopyOnWriteArrayList;

/** Sends DRM events for one window and period to every registered listener. */
public final class DrmDispatcher {
    public final CopyOnWriteArrayList<SearchTextWatcher> listeners;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;

    public DrmDispatcher(CopyOnWriteArrayList<SearchTextWatcher> listeners, int windowIndex, MediaPeriodKey mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatchSessionAcquired(int state) {
        for (SearchTextWatcher listener : listeners) {
            listener.onDrmSessionAcquired(windowIndex, mediaPeriodId, state);
        }
    }

    public void dispatchSessionReleased() {
        for (SearchTextWatcher listener : listeners) {
            listener.onDrmSessionReleased(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchUpstreamStarted() {
        for (SearchTextWatcher listener : listeners) {
            listener.onUpstreamStarted(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchMediaPeriodCreated() {
        for (SearchTextWatcher listener : listeners) {
            listener.onMediaPeriodCreated(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchKeysRestored() {
        for (SearchTextWatcher listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, mediaPeriodId);
        }
    }

    public void dispatchLoadFailed(Exception error) {
        for (SearchTextWatcher listener : listeners) {
            listener.onLoadFailed(windowIndex, mediaPeriodId, error);
        }
    }
}
