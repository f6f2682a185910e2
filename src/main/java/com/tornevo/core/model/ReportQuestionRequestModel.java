package com.tornevo.core.model;

import java.io.Serializable;

/** A question reported by the user: the question, the test, the reason picked and a comment. */
public class ReportQuestionRequestModel implements Serializable {
    private final String questionId;
    private final String testId;
    private final String userId;
    private final String report;
    private final String comment;

    public ReportQuestionRequestModel(String questionId, String testId, String userId, String report, String comment) {
        this.questionId = questionId;
        this.testId = testId;
        this.userId = userId;
        this.report = report;
        this.comment = comment;
    }
}
