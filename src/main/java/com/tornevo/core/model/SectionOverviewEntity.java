package com.tornevo.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {
    public String sectionName;
    public String sectionId;
    public int total;
    public int correctAnswerTimeConsumed;
    public int correct;
    public int incorrect;
    public int wrongAnswerTimeConsumed;
    public int unattempted;
    public int unAttemptedAnswerTimeConsumed;
    public int totalTimeConsumed;
    public String score;
    public int totalTimeConsumedWithSectionLackTime;
    public String cutOffScore;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public int getTotal() {
        return total;
    }

    public int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public void setCorrectAnswerTimeConsumed(int correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setWrongAnswerTimeConsumed(int wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public int getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(int unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public int getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public void setTotalTimeConsumed(int totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getTotalTimeConsumedWithSectionLackTime() {
        return totalTimeConsumedWithSectionLackTime;
    }

    public void setTotalTimeConsumedWithSectionLackTime(int totalTimeConsumedWithSectionLackTime) {
        this.totalTimeConsumedWithSectionLackTime = totalTimeConsumedWithSectionLackTime;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public void setCutOffScore(String cutOffScore) {
        this.cutOffScore = cutOffScore;
    }
}
