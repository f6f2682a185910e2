package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A request for a revision class on a course's topic.
 */
public class RequestFormPostModel implements Serializable {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String userId;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExam() {
        return exam;
    }

    public String getComment() {
        return comment;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserId() {
        return userId;
    }
}
