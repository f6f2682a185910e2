package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestimonialsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestimonialsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
