package com.tornevo.core.model;

import java.io.Serializable;

public class NewBlogsDataModel implements Serializable {
    private String contentUrl;
    private String examId;
    private String title;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }
}
