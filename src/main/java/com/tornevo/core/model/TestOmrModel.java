package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrModel implements Serializable {
    private String id;
    private String time;
    private String timeRemaining;
    private String questions;
    private TestPdfModel testPdfModel;
    private boolean completed;

    public TestOmrModel(TestPdfModel testPdfModel) {
        this.id = testPdfModel.getId();
        this.testPdfModel = testPdfModel;
        this.time = testPdfModel.getTime();
        this.questions = testPdfModel.getQuestions();
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getQuestions() {
        return questions;
    }

    public TestPdfModel getTestPdfModel() {
        return testPdfModel;
    }

    /** Whether the OMR sheet was submitted. */
    public boolean getCompleted() {
        return completed;
    }
}
