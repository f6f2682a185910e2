package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OverviewEntity implements Serializable {
    public String correct;
    public String incorrect;
    public String unattempted;
    public String score;
    public String total;
    public String totalTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
    private String category;
    public String correctAnswerTimeConsumed;
    public String wrongAnswerTimeConsumed;
    public String unAttemptedAnswerTimeConsumed;
    public String onResume;

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getUnattempted() {
        return unattempted;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public void setTotalTimeConsumed(String totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public ArrayList<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public String getCategory() {
        return category;
    }

    public String getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public void setCorrectAnswerTimeConsumed(String correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public String getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setWrongAnswerTimeConsumed(String wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    public String getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(String unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public String getOnResume() {
        return onResume;
    }
}
