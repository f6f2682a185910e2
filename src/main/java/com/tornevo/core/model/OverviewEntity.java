package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OverviewEntity implements Serializable {
    public int correct;
    public int incorrect;
    public int unattempted;
    public double score;
    public int total;
    public int totalTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
    public String category;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public void setTotalTimeConsumed(int totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public ArrayList<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public String getCategory() {
        return category;
    }

    public int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public void setCorrectAnswerTimeConsumed(int correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setWrongAnswerTimeConsumed(int wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    public int getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(int unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }
}
