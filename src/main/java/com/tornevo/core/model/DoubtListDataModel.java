package com.tornevo.core.model;

import java.io.Serializable;

/** A doubt in the doubt list. */
public class DoubtListDataModel implements Serializable {
    private final String courseId;
    private final String datetime;
    private final String doubt;
    private final String examId;
    private final String audio;
    private final String image;
    private final String teacherId;
    private final String teacherName;
    private final String answer;
    private final String updatedAt;
    private final String userId;
    private final String userName;
    private final String id;

    public DoubtListDataModel(String courseId, String datetime, String doubt, String examId, String audio, String image, String teacherId, String teacherName, String answer, String updatedAt, String userId, String userName, String id) {
        this.courseId = courseId;
        this.datetime = datetime;
        this.doubt = doubt;
        this.examId = examId;
        this.audio = audio;
        this.image = image;
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.answer = answer;
        this.updatedAt = updatedAt;
        this.userId = userId;
        this.userName = userName;
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getId() {
        return id;
    }
}
