package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FolderCourseContentsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FolderCourseContentsModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FolderCourseContentsModel> getData() {
        return data;
    }
}
