package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveAttemptModel implements Serializable {
    private String id;
    private String title;
    private String testSeriesId;
    private String freeFlag;
    private String time;
    private String questions;
    private String marks;
    private String pdfUrl;
    private String saveFlag;
    private String dateTime;
    private String upcomingDateTime;
    private String endDateTime;
    private String remainingTime;
    private String solutionsVideo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTime() {
        return time;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }
}
