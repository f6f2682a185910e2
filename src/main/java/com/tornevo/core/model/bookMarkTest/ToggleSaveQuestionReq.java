package com.tornevo.core.model.bookMarkTest;

import java.io.Serializable;

/** Saves a test's question for the user, or unsaves it when saved. */
public class ToggleSaveQuestionReq implements Serializable {
    private final String questionId;
    private final String testSeriesId;
    private final String testId;

    public ToggleSaveQuestionReq(String questionId, String testSeriesId, String testId) {
        this.questionId = questionId;
        this.testSeriesId = testSeriesId;
        this.testId = testId;
    }
}
