package com.tornevo.core.model;

import java.io.Serializable;

public class QuizQuestionResponseModel implements Serializable {
    private String option;
    private String qid;

    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
