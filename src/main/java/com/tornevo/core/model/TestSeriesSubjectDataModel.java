package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesSubjectDataModel implements Serializable {
    private String subjectid;
    private String subjectname;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }
}
