package com.tornevo.core.model;

import java.io.Serializable;

public class TestPdfModel implements Serializable {
    private String title;
    private String saveFlag;
    private String solutionPdf;
    private String solutionPdf2;
    private String pdfUrl;
    private String showResult;
    private String id;
    private String time;
    private String questions;

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getSolutionPdf2() {
        return solutionPdf2;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getId() {
        return id;
    }

    /** "1" shows the user's rank in the result, and with showTotalStudents "1" out of how many. */
    private String show_rank;
    private String showTotalStudents;

    public String getShow_rank() {
        return show_rank;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    /** "1" when the PDF test is open in a free series. */
    private String freeFlag;

    public String getFreeFlag() {
        return freeFlag;
    }

    /** The test's time, in minutes. */
    public String getTime() {
        return time;
    }

    /** How many questions the paper has (rows of the OMR sheet). */
    public String getQuestions() {
        return questions;
    }
}
