package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FolderCourseResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
