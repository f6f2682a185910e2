package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    private String solutionsPdf;
    private String solutionsPdf2;
    private String title;
    private String saveFlag;
    private String pdfUrl;
    private String solutionsVideo;
    private String id;
    private String dateTime;
    private String endDateTime;
    private String responseType;
    private String marks;
    private String testSeriesId;
    private String freeFlag;
    private String time;
    private String questions;
    private String upcomingDateTime;
    private String remainingTime;
    private String completed;
    private String isattempted;

    public TestSubjectiveModel(String id, String title, String testSeriesId, String freeFlag, String time, String questions, String marks, String pdfUrl, String saveFlag, String dateTime, String upcomingDateTime, String endDateTime, String remainingTime, String solutionsVideo, String solutionsPdf2, String solutionsPdf, String completed, String isattempted, String responseType) {
        this.id = id;
        this.title = title;
        this.testSeriesId = testSeriesId;
        this.freeFlag = freeFlag;
        this.time = time;
        this.questions = questions;
        this.marks = marks;
        this.pdfUrl = pdfUrl;
        this.saveFlag = saveFlag;
        this.dateTime = dateTime;
        this.upcomingDateTime = upcomingDateTime;
        this.endDateTime = endDateTime;
        this.remainingTime = remainingTime;
        this.solutionsVideo = solutionsVideo;
        this.solutionsPdf2 = solutionsPdf2;
        this.solutionsPdf = solutionsPdf;
        this.completed = completed;
        this.isattempted = isattempted;
        this.responseType = responseType;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }

    public String getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getMarks() {
        return marks;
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

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getIsattempted() {
        return isattempted;
    }
}
