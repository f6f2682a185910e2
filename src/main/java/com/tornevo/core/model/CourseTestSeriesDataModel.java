package com.tornevo.core.model;

import java.io.Serializable;

public class CourseTestSeriesDataModel implements Serializable {
    private String id;
    private String subjectid;
    private String title;

    public String getId() {
        return id;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getTitle() {
        return title;
    }
}
