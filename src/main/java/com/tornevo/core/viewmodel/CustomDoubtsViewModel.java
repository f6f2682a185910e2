package com.tornevo.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.DoubtsView;

/**
 * A course's doubts: the user's doubts and their answers, posting and removing them, the exams
 * and teachers a doubt can be put to, and an audio recording uploaded for one.
 */
public class CustomDoubtsViewModel extends ImageHelperViewModel {

    private static final Type COMMENT_LIST = new TypeToken<ArrayList<DoubtCommentDataModel>>() { }.getType();
    private static final Type TEACHER_LIST = new TypeToken<ArrayList<TeacherModel>>() { }.getType();

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    public void getDoubtList(DoubtsView listener, String userId, String courseId) {
        request(api.getDoubtList("0", userId, courseId), listener,
                response -> listener.setDoubtList(listOrEmpty(response.getData())));
    }

    public void addNewDoubt(DoubtsView listener, AddDoubtModel doubt, boolean isFolderCourse) {
        request(api.addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(), doubt.getName(),
                doubt.getCourseId(), doubt.getTeacherId(), doubt.getImageUrl(), doubt.getTeacherName(), doubt.getAudioUrl(),
                isFolderCourse ? "1" : "0"), listener, response -> listener.doubtAddedSuccessfully(response.getStatus() == 200));
    }

    /** Removes a doubt; the screen is told false when it went, true when it failed. */
    public void removeDoubt(DoubtsView listener, String doubtId) {
        request(api.removeDoubt(doubtId), listener, response -> listener.doubtDeletedSuccessfully(response.getStatus() != 200));
    }

    public void getDoubtComments(DoubtsView listener, String doubtId) {
        request(api.getDoubtComments("0", doubtId), listener,
                response -> listener.setDoubtComments(parseList(response.getData(), COMMENT_LIST)));
    }

    public void addNewDoubtComment(DoubtsView listener, AddDoubtCommentModel comment) {
        request(api.addDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(), comment.getUserName(),
                comment.getImageUrl(), comment.getAudioUrl()), listener,
                response -> listener.doubtAddedSuccessfully(response.getStatus() == 200));
    }

    /** Removes an answer; the screen is told false when it went, true when it failed. */
    public void removeDoubtComment(DoubtsView listener, String commentId) {
        request(api.removeDoubtComment(commentId), listener,
                response -> listener.doubtDeletedSuccessfully(response.getStatus() != 200));
    }

    public void getDoubtExams(DoubtsView listener) {
        request(api.getDoubtExams("0"), listener, response -> listener.setDoubtExams(listOrEmpty(response.getData())));
    }

    /** The teachers of a course (itemType 1) or folder course (10). */
    public void getTeachers(DoubtsView listener, int courseId, String itemType) {
        Map<String, String> query = new HashMap<>();
        query.put("course_id", String.valueOf(courseId));
        query.put("item_type", itemType);
        request(api.getTeacherByCourse(query), listener,
                response -> listener.setTeachers(parseList(response.getData(), TEACHER_LIST)));
    }

    public void setSelectedRecordVideo(AllRecordModel model) {
        writeCached(AppUtils.KEY_SELECTED_RECORD_VIDEO, model);
    }

    /** Uploads a recording for a doubt; the screen gets its address as the doubt's audio. */
    public void uploadAudioByApi(DoubtsView listener, String imageUrl, Uri audioUri, String folder) {
        listener.showPleaseWaitDialog();
        upload(listener, ".mp3", audioUri, null, folder, url -> {
            if (url != null) {
                listener.dismissPleaseWaitDialog();
                listener.addDoubts(imageUrl, url);
            }
        });
    }
}
