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
    private String responseType;
    private String isattempted;
    private String completed;
    private String solutionsPdf;
    private String solutionsPdf2;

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

    public String getResponseType() {
        return responseType;
    }

    public String getIsattempted() {
        return isattempted;
    }

    public String getCompleted() {
        return completed;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }
}
