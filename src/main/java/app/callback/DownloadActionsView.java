package app.callback;

import com.tonyodev.fetch2.Download;

public interface DownloadActionsView extends BaseView {
    void setCourseIdChecked(boolean add, String courseId);

    /**
     * Pause, resume and retry are addressed by position, while removal passes the item itself.
     */
    void onPauseDownload(int position);
    void onResumeDownload(int position);
    void onRetryDownload(int position);
    void onRemoveDownload(Download item);

}
