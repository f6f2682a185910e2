package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizSolutionResponseModel implements Serializable {
    private int status;
    private String message;
    private List<QuizSolutionModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizSolutionModel> getData() {
        return data;
    }
}
