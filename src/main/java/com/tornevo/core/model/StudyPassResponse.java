package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class StudyPassResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyPassDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyPassDataModel> getData() {
        return data;
    }
}
