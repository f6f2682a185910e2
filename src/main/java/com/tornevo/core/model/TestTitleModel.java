package com.tornevo.core.model;

import java.io.Serializable;

public class TestTitleModel implements Serializable {
    private String uiType;
    private String id;
    private String title;
    private String freeFlag;
    private String showResult;
    private String time;
    private String showSolutions;
    private String showSolutionsVideo;
    private boolean isUiTypeModified;
    private String questions;
    private String marks;
    private String showSectionSelector;
    private String testSolutionsVideo;
    private String password;
    private String testSeriesId;
    private String telegramLink;
    private String telegramScore;
    private String cutoffScore;
    private String showSolutionsPdf;
    private String testSolutionsPdf;
    private String testSolutionsPdf2;
    private String showSolutionsImage;
    private String testSolutionsImage;
    private String showRank;
    private String showPercentile;
    private String showTotalStudents;
    private String saveFlag;
    private boolean attempted;
    private boolean completed;
    private String testSolutionsLink;
    private String folderWiseCourse;
    private String partialMarking;
    private String partialScoringScheme;
    private String attemptMandatory;
    private String enable_calculator;
    private String endDateTime;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public void setShowResult(String showResult) {
        this.showResult = showResult;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public boolean isUiTypeModified() {
        return isUiTypeModified;
    }

    public void setUiTypeModified(boolean isUiTypeModified) {
        this.isUiTypeModified = isUiTypeModified;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getPassword() {
        return password;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getShowSolutionsPdf() {
        return showSolutionsPdf;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getTestSolutionsPdf2() {
        return testSolutionsPdf2;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowPercentile() {
        return showPercentile;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getTestSolutionsLink() {
        return testSolutionsLink;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    public String getPartialScoringScheme() {
        return partialScoringScheme;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getEnable_calculator() {
        return enable_calculator;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
