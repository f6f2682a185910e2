package com.tornevo.core.model;

import java.io.Serializable;

public class ModelLiveClassesData implements Serializable {
    private String course_id;
    private String id;
    private String exam;
    private String title;
    private String fileLink;

    public String getCourse_id() {
        return course_id;
    }

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }
}
