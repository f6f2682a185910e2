package com.tornevo.core.model.createTest;

import java.io.Serializable;

public class CTSectionResponseModel implements Serializable {
    private String maxQuestions;

    public String getMaxQuestions() {
        return maxQuestions;
    }
}
