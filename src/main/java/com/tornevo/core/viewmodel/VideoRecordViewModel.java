package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.BaseView;
import app.callback.PopupView;
import app.callback.VideoDetailsView;

/**
 * Recorded videos: a video's details, its HLS qualities, the watch time sent back, and the video
 * the player screen opens next.
 */
public class VideoRecordViewModel extends CustomViewModel {

    /** Whether the user is blocked from chat and comments, as the block-list check stored it. */
    public static final String KEY_USER_BLOCKED = "USER_BLOCKED";

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /** The video the player screen opens, kept for that screen to read. */
    public void setSelectedRecordVideo(AllRecordModel model) {
        writeCached(AppUtils.KEY_SELECTED_RECORD_VIDEO, model);
    }

    public boolean isUserBlocked() {
        return sharedpreferences.getBoolean(KEY_USER_BLOCKED, false);
    }

    /** Fetches one video's details (links, player token, ...) and hands them to the screen. */
    public void getVideoDetailsById(VideoDetailsView listener, String videoId, String courseId, String ytFlag,
                                    boolean isFolderCourse) {
        Map<String, String> query = new HashMap<>();
        query.put("id", videoId);
        query.put("course_id", courseId);
        query.put("ytflag", ytFlag);
        query.put("user_id", loginManager.getUserId());
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        String recaptchaToken = sharedpreferences.getString(FragmentUtils.KEY_RECAPTCHA_TOKEN, null);
        request(api.getVideoDetailsById(query, recaptchaToken), null, response -> {
            AllRecordModel record = parseFirst(response.getData(), AllRecordModel.class);
            if (record != null) {
                listener.setVideoDetails(record);
            }
        });
    }

    /** Fetches the HLS qualities of a media and shows them in the quality popup. */
    public void getHlsLinks(String mediaId, PopupView popupView, BaseView listener) {
        request(api.getHlsQualities(mediaId), listener, response -> {
            popupView.showPopup(parseList(response.getData(), List.class));
        });
    }

    /** Sends the time watched of a video, in seconds. */
    public void updateVideoViews(BaseView listener, String videoId, int watchTime) {
        AllRecordModel selected = readCached(AppUtils.KEY_SELECTED_RECORD_VIDEO, AllRecordModel.class);
        String courseId = selected == null ? null : selected.getCourseId();
        String ytFlag = selected == null ? null : String.valueOf(selected.getYtFlag());
        String folderWise = selected == null ? null : selected.getFolderWiseCourse();
        request(api.updateVideoWatchTime(loginManager.getUserId(), courseId, videoId, ytFlag,
                String.valueOf(watchTime), null, folderWise), null, response -> { });
    }
}
