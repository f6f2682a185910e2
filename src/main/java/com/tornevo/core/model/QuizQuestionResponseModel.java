package com.tornevo.core.model;

import java.io.Serializable;

public class QuizQuestionResponseModel implements Serializable {
    private String option;
    private String qid;

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
