package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class YoutubeClassExamListResponse implements Serializable {
    private int status;
    private String message;
    private List<YoutubeClassExamListModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
