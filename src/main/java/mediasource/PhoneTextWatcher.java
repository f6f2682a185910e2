package mediasource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends load events for one window and period to every registered listener. */
public final class PhoneTextWatcher {
    public final CopyOnWriteArrayList<SourceEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;
    public final long mediaTimeOffsetMs;

    public PhoneTextWatcher(CopyOnWriteArrayList<SourceEventListener> listeners, int windowIndex, MediaPeriodKey mediaPeriodId,
            long mediaTimeOffsetMs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void dispatchLoadStarted(LoadData data) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, mediaPeriodId, data);
        }
    }

    public void dispatchLoadCompleted(LoadInfo info, LoadData data) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, info, data);
        }
    }

    public void dispatchLoadCanceled(LoadInfo info, LoadData data, IOException error, boolean wasCanceled) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId, info, data, error, wasCanceled);
        }
    }

    public void dispatchLoadError(LoadInfo info, LoadData data) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadError(windowIndex, mediaPeriodId, info, data);
        }
    }

    public void dispatchDownstreamFormatChanged(LoadData data) {
        for (SourceEventListener listener : listeners) {
            listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
        }
    }

    public void dispatchLoadFinished(LoadInfo info, LoadData data) {
        for (SourceEventListener listener : listeners) {
            listener.onLoadFinished(windowIndex, mediaPeriodId, info, data);
        }
    }
}
