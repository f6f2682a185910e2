package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.BaseView;
import app.callback.UpcomingLiveView;

/**
 * A course's live and upcoming classes and its previous lives; the live or recorded video the
 * player opens next; and whether the user is on the chat block list.
 */
public class LiveUpcomingViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";
    /** The users kept from chat and comments, by user id, in the realtime database. */
    public static final String BLOCK_LIST = "block_list";

    private static final Type RECORD_LIST = new TypeToken<ArrayList<AllRecordModel>>() { }.getType();

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    /** The live and upcoming classes of a course, by their live status. */
    public void getNewCourseLive(String courseId, UpcomingLiveView listener) {
        request(api.getLiveUpcomingContents(courseQuery(courseId)), listener, response -> showLive(listener, response.getData()));
    }

    public void getLiveUpcomingClass(String courseId, UpcomingLiveView listener) {
        request(api.getLiveUpcomingCourseClasses(courseQuery(courseId)), listener, response -> showLive(listener, response.getData()));
    }

    public void getPreviousLiveVideos(String courseId, boolean isFolderCourse, UpcomingLiveView listener, String start) {
        Map<String, String> query = courseQuery(courseId);
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        query.put("start", start);
        request(api.getPreviousLiveVideos(query), listener,
                response -> listener.setPreviousLive(parseList(response.getData(), RECORD_LIST)));
    }

    /** Reads whether the user is on the block list, and keeps the answer for the chat screens. */
    public void checkBlockList(BaseView listener) {
        FirebaseDatabase.getInstance().getReference(BLOCK_LIST).child(loginManager.getUserId()).get()
                .addOnSuccessListener(snapshot -> sharedpreferences.edit()
                        .putBoolean(VideoRecordViewModel.KEY_USER_BLOCKED, snapshot.exists()).apply());
    }

    public void setSelectedLiveVideoModel(LiveVideoModel model) {
        writeCached(KEY_SELECTED_LIVE_VIDEO, model);
    }

    public void setSelectedRecordVideo(AllRecordModel model) {
        writeCached(AppUtils.KEY_SELECTED_RECORD_VIDEO, model);
    }

    private void showLive(UpcomingLiveView listener, UpcomingLiveModel data) {
        if (data == null) {
            listener.noData(true);
        } else {
            listener.setLiveModel(data);
        }
    }

    private Map<String, String> courseQuery(String courseId) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("userid", loginManager.getUserId());
        return query;
    }
}
