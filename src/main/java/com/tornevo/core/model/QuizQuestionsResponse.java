package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizQuestionsResponse implements Serializable {
    private int status;
    private String message;
    private List<QuizQuestionsModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
