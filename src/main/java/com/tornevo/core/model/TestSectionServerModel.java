package com.tornevo.core.model;

import java.io.Serializable;

public class TestSectionServerModel implements Serializable {
    private int currentQuestion;
    private String sectionId;
    private String sectionTitle;
    private String partTitle;

    public int getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    /** Where the section's questions are kept, and their second-language copy. */
    private String questionUrl;
    private String secondaryQuestionUrl;
    private String cutoffScore;

    public TestSectionServerModel(String sectionId, String sectionTitle) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public String getSecondaryQuestionUrl() {
        return secondaryQuestionUrl;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }
}
