package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuizTestSeriesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<QuizTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
