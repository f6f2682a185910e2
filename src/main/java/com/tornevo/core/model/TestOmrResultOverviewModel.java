package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrResultOverviewModel implements Serializable {
    private String score;
    private int accuracy;
    private String maxScore;
    private String correct;
    private String incorrect;
    private String unattempted;

    public String getScore() {
        return score;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getUnattempted() {
        return unattempted;
    }
}
