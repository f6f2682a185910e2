package com.tornevo.core.model;

import java.io.Serializable;

public class FAQDataModel implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
