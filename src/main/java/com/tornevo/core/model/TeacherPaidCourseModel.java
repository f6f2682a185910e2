package com.tornevo.core.model;

import java.io.Serializable;

public class TeacherPaidCourseModel implements Serializable {
    private String id;
    private String courseDemoVideo;
    private String courseThumbnail;
    private String courseName;
    private String courseDescription;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    private String price;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String isPaid;

    public String getId() {
        return id;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
