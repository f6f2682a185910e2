package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A search: the text, the screen it is made from, optional exam, course and category filters, the page start and the teacher whose items are searched.
 */
public class SearchRequestModel implements Serializable {
    private String search;
    private String type;
    private String examId;
    private String courseId;
    private String category;
    private int start;
    private String teacherId;

    public SearchRequestModel(String search, String type, String examId, String courseId, String category, int start, String teacherId) {
        this.search = search;
        this.type = type;
        this.examId = examId;
        this.courseId = courseId;
        this.category = category;
        this.start = start;
        this.teacherId = teacherId;
    }

    public String getSearch() {
        return search;
    }

    public String getType() {
        return type;
    }

    public String getExamId() {
        return examId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCategory() {
        return category;
    }

    public int getStart() {
        return start;
    }

    public String getTeacherId() {
        return teacherId;
    }
}
