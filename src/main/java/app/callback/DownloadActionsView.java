package app.callback;

import com.tonyodev.fetch2.Download;

public interface DownloadActionsView extends BaseView {
    void setCourseIdChecked(boolean add, String courseId);

    /**
     * Pause, resume and retry are addressed by download id, while removal passes the item itself.
     */
    void onPauseDownload(int downloadId);
    void onResumeDownload(int downloadId);
    void onRetryDownload(int downloadId);
    void onRemoveDownload(Download item);

}
