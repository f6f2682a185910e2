package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
    private String questionModel;
    private String type;

    public String getQuestionModel() {
        return questionModel;
    }

    public String getType() {
        return type;
    }
}
