package com.tornevo.core.model;

import java.io.Serializable;

public class AllTestAttempts implements Serializable {
    private String answerUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }
}
