package drm;

import mediasource.MediaPeriodKey;

/** Told about the DRM sessions and periods of a media source for a window and period. */
public interface SearchTextWatcher {
    void onDrmSessionAcquired(int windowIndex, MediaPeriodKey mediaPeriodId, int state);

    void onDrmSessionReleased(int windowIndex, MediaPeriodKey mediaPeriodId);

    void onUpstreamStarted(int windowIndex, MediaPeriodKey mediaPeriodId);

    void onMediaPeriodCreated(int windowIndex, MediaPeriodKey mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, MediaPeriodKey mediaPeriodId);

    void onLoadFailed(int windowIndex, MediaPeriodKey mediaPeriodId, Exception error);
}
