// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): what a download reports while it runs.
// Called on the main thread.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface FetchListener {
    /** Waiting to start; waitingOnNetwork when no allowed connection is up. */
    void onQueued(boolean waitingOnNetwork, Download download);

    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);

    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    /** etaInMilliSeconds is -1 while the size is not known. */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);
}
