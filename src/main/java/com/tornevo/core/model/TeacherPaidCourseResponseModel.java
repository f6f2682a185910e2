package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TeacherPaidCourseResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TeacherPaidCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
