package com.tornevo.core.model;

import java.io.Serializable;

/** A quiz question reported by the user: the question, the quiz, the reason picked and a comment. */
public class ReportQuizQuestionBodyModel implements Serializable {
    private final int questionId;
    private final int quizId;
    private final String userId;
    private final String report;
    private final String comment;

    public ReportQuizQuestionBodyModel(int questionId, int quizId, String userId, String report, String comment) {
        this.questionId = questionId;
        this.quizId = quizId;
        this.userId = userId;
        this.report = report;
        this.comment = comment;
    }
}
