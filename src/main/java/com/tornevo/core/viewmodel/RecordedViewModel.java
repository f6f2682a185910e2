package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.CourseContentView;
import app.callback.ResultDataView;

/**
 * Recorded classes: the user's recent classes, a course's free content, and a course's subjects,
 * topics, concepts and recorded classes.
 */
public class RecordedViewModel extends CustomViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    /** The page of recent classes from offset start; an empty first page reports no data. */
    public void getRecentClasses(ResultDataView listener, int start) {
        Map<String, String> query = new HashMap<>();
        query.put("userid", loginManager.getUserId());
        query.put("start", String.valueOf(start));
        request(api.getRecentClasses(query), listener, response -> {
            List<AllRecordModel> records = listOrEmpty(response.getData());
            if (records.isEmpty() && start <= 0) {
                listener.noData();
            } else {
                listener.setData(records);
            }
        });
    }

    public void getFreeContent(String courseId, CourseContentView listener, boolean isFolderCourse, int start) {
        Map<String, String> query = courseQuery(courseId);
        query.put("start", String.valueOf(start));
        query.put("folder_wise_course", isFolderCourse ? "1" : "0");
        listener.loading(true);
        request(api.getCourseFreeContents(query), listener, response -> {
            listener.loading(false);
            listener.setFreeContent(listOrEmpty(response.getData()));
        });
    }

    public void getCourseSubjects(String courseId, CourseContentView listener) {
        listener.loading(true);
        request(api.getAllSubjectsFromLiveClass(courseQuery(courseId)), listener, response -> {
            listener.loading(false);
            listener.setCourseSubjects(listOrEmpty(response.getData()));
        });
    }

    public void getAllTopics(String courseId, String subjectId, CourseContentView listener) {
        Map<String, String> query = courseQuery(courseId);
        query.put("subjectid", subjectId);
        listener.loading(true);
        request(api.getAllTopicsFromLiveClass(query), listener, response -> {
            listener.loading(false);
            listener.setAllTopics(listOrEmpty(response.getData()));
        });
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, CourseContentView listener) {
        Map<String, String> query = courseQuery(courseId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        listener.loading(true);
        request(api.getAllConceptsFromLiveClass(query), listener, response -> {
            listener.loading(false);
            listener.setAllConcept(listOrEmpty(response.getData()));
        });
    }

    /** The recorded classes of a course's subject and topic, of one concept when conceptId is given. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId,
                               CourseContentView listener) {
        Map<String, String> query = courseQuery(courseId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        if (conceptId != null) {
            query.put("conceptid", conceptId);
        }
        listener.loading(true);
        request(api.getLiveClassBySubjectConcept(query), listener, response -> {
            listener.loading(false);
            listener.setAllRecorded(listOrEmpty(response.getData()));
        });
    }

    private Map<String, String> courseQuery(String courseId) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("userid", loginManager.getUserId());
        return query;
    }
}
