package com.tornevo.core.model;

import java.io.Serializable;

/**
 * One section's line in the submit summary: how many questions it has, and how many are answered, marked for review and not answered.
 */
public class TestSubmitDetailsModel implements Serializable {
    private String sectionName;
    private int totalQuestions;
    private int answered;
    private int markedForReview;
    private int notAnswered;

    public TestSubmitDetailsModel(String sectionName, int totalQuestions, int answered, int markedForReview, int notAnswered) {
        this.sectionName = sectionName;
        this.totalQuestions = totalQuestions;
        this.answered = answered;
        this.markedForReview = markedForReview;
        this.notAnswered = notAnswered;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getAnswered() {
        return answered;
    }

    public int getMarkedForReview() {
        return markedForReview;
    }

    public int getNotAnswered() {
        return notAnswered;
    }
}
