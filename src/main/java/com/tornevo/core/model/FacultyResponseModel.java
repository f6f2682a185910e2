package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FacultyResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FacultyDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacultyDataModel> getData() {
        return data;
    }
}
