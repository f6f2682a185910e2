package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesSubjectDataModel implements Serializable {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }
}
