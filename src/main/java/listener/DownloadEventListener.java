package listener;

import com.tonyodev.fetch2.Download;

/** Told when a download ends: finished is true when it completed, false when it failed. */
public interface DownloadEventListener {
    void onComplete(boolean finished, Download download);
}
