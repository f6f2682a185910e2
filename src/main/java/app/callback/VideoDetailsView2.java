/*
 * Adds to BaseView video calls: fetch details by ids and name for a VideoDetailsView, update a
 * view time, query screenshots, set a selected record, fetch HLS links for a PopupView.
 */
package app.callback;

import com.tornevo.core.model.AllRecordModel;

public interface VideoDetailsView2 extends BaseView{
    void getVideoDetailsById(VideoDetailsView view, String videoId, String courseId, String name, String serialVideoId);

    void updateVideoView(String videoId, int videoTime);

    boolean isScreenshotEnabled();

    void setSelectedRecordVideo(AllRecordModel allRecordModel);

    void getHlsLinks(String id, PopupView listener);
}
