package com.tornevo.core.model;

import java.io.Serializable;

public class GoogleDriveCourseModel implements Serializable {
    private String id;
    private String demoVideo;
    private String thumbnail;
    private String title;
    private String description;
    private String price;
    private String teacherImage;
    private String teacherName;

    public String getId() {
        return id;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /** The exam category the course is listed under. */
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
