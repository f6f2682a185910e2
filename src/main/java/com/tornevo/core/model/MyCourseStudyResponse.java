package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class MyCourseStudyResponse implements Serializable {
    private int status;
    private String message;
    private List<MyCourseStudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
