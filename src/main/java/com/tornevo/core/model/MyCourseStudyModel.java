package com.tornevo.core.model;

import java.io.Serializable;

public class MyCourseStudyModel implements Serializable {
    private String subjectid;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
