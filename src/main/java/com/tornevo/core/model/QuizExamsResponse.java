package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizExamsResponse implements Serializable {
    private int status;
    private String message;
    private List<QuizExam> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizExam> getData() {
        return data;
    }
}
