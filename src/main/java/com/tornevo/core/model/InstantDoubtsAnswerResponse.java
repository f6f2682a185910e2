package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class InstantDoubtsAnswerResponse implements Serializable {
    private int status;
    private String message;
    private List<InstantDoubtsAnswerModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstantDoubtsAnswerModel> getData() {
        return data;
    }
}
