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
}
