package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizTitlesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<QuizTitleModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
