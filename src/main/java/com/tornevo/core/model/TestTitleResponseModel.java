package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestTitleResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestTitleModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }
}
