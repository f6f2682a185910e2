/*
 * Relays download lifecycle callbacks to a FetchListener, and for start, error and completion it
 * first sets the download's status and passes the record to downloadDatabase.enqueueDownload
 * before notifying the listener. Every public method returns at once while isTerminated is true,
 * so after termination nothing is written or forwarded. Progress and block updates go straight to
 * the listener without touching storage. Removal deletes the record from the underlying
 * SynchronizedDatabase under its lock and sends no listener callback.
 */
package app.download.wrapper;

import com.tonyodev.fetch2.FetchListener;

import java.util.List;

import app.wrapper2.MultiWrapper;

import com.tonyodev.fetch2core.DownloadBlock;

import com.tonyodev.fetch2.EnqueueAction;

import com.tonyodev.fetch2.database.DownloadInfo;
import database.SynchronizedDatabase;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

/**
 * Handles event dispatching to the client bound to Fetch [FetchListener]. Ignores all events once terminated.
 */
public final class DownloadEventDispatcher {
    public final FetchListener fetchListener;
    /**
     * Volatile so that a termination set on one thread is seen by the threads delivering callbacks
     * without further locking.
     */
    public volatile boolean isTerminated;
    public final MultiWrapper downloadDatabase;

    public DownloadEventDispatcher(final MultiWrapper downloadDatabase,
                                   final FetchListener fetchListener) {
        this.downloadDatabase = downloadDatabase;
        this.fetchListener = fetchListener;
    }

    public final void onProgress(DownloadInfo download, long total, long eta) {
        if (isTerminated) {
            return;
        }
        fetchListener.onProgress(download, total, eta);
    }

    public final void onStarted(final DownloadInfo download, final List downloadBlocks,
                                final int totalBlocks) {
        if (isTerminated) {
            return;
        }
        // The status is set before the record is queued for storage, so the stored copy and the
        // listener both see DOWNLOADING.
        download.setStatus(Status.DOWNLOADING);
        downloadDatabase.enqueueDownload(download);
        fetchListener.onStarted(download, downloadBlocks, totalBlocks);
    }

    public final void onError(final DownloadInfo download, final Error error,
                              final Exception throwable) {
        if (isTerminated) {
            return;
        }
        // Three outcomes: a NO_NETWORK_CONNECTION error recorded on the download requeues it
        // without spending a retry; otherwise a retry is spent while attempts stay below the
        // maximum; otherwise the download fails. With a maximum of 3, attempts 0, 1 and 2 requeue,
        // and at 3 it becomes FAILED.
        final int maxRetries = download.getAutoRetryMaxAttempts();
        if (download.getError() == Error.NO_NETWORK_CONNECTION) {
            download.setStatus(Status.QUEUED);
            download.setEnqueueAction(EnqueueAction.DEFAULT);
            downloadDatabase.enqueueDownload(download);
            // Requeued downloads are reported through onQueued, so the listener's onError is
            // reached only in the final branch.
            fetchListener.onQueued(true, download);
        } else if (download.getAutoRetryAttempts() < maxRetries) {
            download.setAutoRetryAttempts(download.getAutoRetryAttempts() + 1);
            download.setStatus(Status.QUEUED);
            download.setEnqueueAction(EnqueueAction.DEFAULT);
            downloadDatabase.enqueueDownload(download);
            fetchListener.onQueued(true, download);
        } else {
            download.setStatus(Status.FAILED);
            downloadDatabase.enqueueDownload(download);
            fetchListener.onError(download, error, throwable);
        }
    }

    public final void removeDownload(final DownloadInfo download) {
        if (isTerminated) {
            return;
        }
        download.setStatus(Status.REMOVED);
        // The wrapper's target must be a SynchronizedDatabase; any other type makes this cast
        // throw ClassCastException.
        final SynchronizedDatabase target = (SynchronizedDatabase) downloadDatabase.target;
        // Writes go through the database lock
        synchronized (target.lock) {
            target.database.deleteDownload(download);
        }
    }

    public final void onCompleted(final DownloadInfo download) {
        if (isTerminated) {
            return;
        }
        download.setStatus(Status.COMPLETED);
        downloadDatabase.enqueueDownload(download);
        fetchListener.onCompleted(download);
    }

    public final void onDownloadBlockUpdated(final DownloadInfo download, final DownloadBlock downloadBlock,
                                             final int totalBlocks) {
        if (isTerminated) {
            return;
        }
        fetchListener.onDownloadBlockUpdated(download, downloadBlock, totalBlocks);
    }
}
