package com.tornevo.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {
    public String sectionName;
    public String sectionId;
    public String total;
    public String correctAnswerTimeConsumed;
    public String correct;
    public String incorrect;
    public String wrongAnswerTimeConsumed;
    public String unattempted;
    public String unAttemptedAnswerTimeConsumed;
    public String totalTimeConsumed;
    public String score;
    public String totalTimeConsumedWithSectionLackTime;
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

    public String getTotal() {
        return total;
    }

    public String getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public void setCorrectAnswerTimeConsumed(String correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(String incorrect) {
        this.incorrect = incorrect;
    }

    public String getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setWrongAnswerTimeConsumed(String wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    public String getUnattempted() {
        return unattempted;
    }

    public void setUnattempted(String unattempted) {
        this.unattempted = unattempted;
    }

    public String getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(String unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public String getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public void setTotalTimeConsumed(String totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTotalTimeConsumedWithSectionLackTime() {
        return totalTimeConsumedWithSectionLackTime;
    }

    public void setTotalTimeConsumedWithSectionLackTime(String totalTimeConsumedWithSectionLackTime) {
        this.totalTimeConsumedWithSectionLackTime = totalTimeConsumedWithSectionLackTime;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public void setCutOffScore(String cutOffScore) {
        this.cutOffScore = cutOffScore;
    }
}
