package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
    private TestQuestionModel questionModel;
    private AttemptType type;

    public TestQuestionCombinedModel(TestQuestionModel questionModel, AttemptType type) {
        this.questionModel = questionModel;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
