package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String id;
    private String time;
    private String marks;
    private String exam;
    private String showInstantSolution;
    private String showExplanation;
    private String shuffleQuestions;
    private String showSolutions;
    private String dateTimeStart;
    private String dateTimeEnd;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getMarks() {
        return marks;
    }

    public String getExam() {
        return exam;
    }

    public String getShowInstantSolution() {
        return showInstantSolution;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShuffleQuestions() {
        return shuffleQuestions;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }
}
