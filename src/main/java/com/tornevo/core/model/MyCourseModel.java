package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class MyCourseModel implements Serializable {
    private String title;
    private List<CourseModel> courses;

    public MyCourseModel(String title, List<CourseModel> courses) {
        this.title = title;
        this.courses = courses;
    }

    public String getTitle() {
        return title;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }
}
