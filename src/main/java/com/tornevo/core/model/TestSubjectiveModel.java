package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    private String solutionsPdf;
    private String solutionsPdf2;
    private String title;
    private String saveFlag;
    private String pdfUrl;
    private String solutionsVideo;
    private String id;
    private String dateTime;
    private String endDateTime;
    private String responseType;
    private String marks;

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }

    public String getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getMarks() {
        return marks;
    }
}
