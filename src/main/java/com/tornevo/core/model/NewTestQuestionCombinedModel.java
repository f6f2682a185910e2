package com.tornevo.core.model;

import java.io.Serializable;

public class NewTestQuestionCombinedModel implements Serializable {
    private String sectionTitle;
    private TestQuestionModel questionModel;
    private AttemptType type;

    public NewTestQuestionCombinedModel(String sectionTitle, TestQuestionModel questionModel, AttemptType type) {
        this.sectionTitle = sectionTitle;
        this.questionModel = questionModel;
        this.type = type;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
