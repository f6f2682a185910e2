package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveResultModel implements Serializable {
    private String resultStatus;
    private String resultPdfLink;
    private String solutionPdfLink;
    private String solutionPdfLink2;
    private String responsePdfLink;
    private String responseText;
    private String attemptDatetime;
    private String resultDatetime;
    private String marksObtained;
    private String remark;
    private String rank;
    private String total;
    private String section1Name;
    private String section1Marks;
    private String section2Name;
    private String section2Marks;
    private String section3Name;
    private String section3Marks;
    private String section4Name;
    private String section4Marks;
    private String section5Name;
    private String section5Marks;

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getSolutionPdfLink() {
        return solutionPdfLink;
    }

    public String getSolutionPdfLink2() {
        return solutionPdfLink2;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getResponseText() {
        return responseText;
    }

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getRemark() {
        return remark;
    }

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
