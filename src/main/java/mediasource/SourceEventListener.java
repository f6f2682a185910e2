package mediasource;

import java.io.IOException;

/** Told about the loads a media source makes for a window and period. */
public interface SourceEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData loadEventInfo);

    void onLoadCompleted(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData,
            IOException error, boolean wasCanceled);

    void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey mediaPeriodId, LoadData mediaLoadData);

    void onLoadFinished(int windowIndex, MediaPeriodKey mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);
}
