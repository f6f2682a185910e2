package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class StudyPassContentResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyPassContentData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyPassContentData> getData() {
        return data;
    }
}
