package com.tornevo.core.model;

import java.io.Serializable;

public class TestSectionModel implements Serializable {
    private String sectionId;
    private String sectionTitle;
    private String testQuestionModelArrayList;
    private String translationQuestionModelArrayList;
    private String cutoffScore;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public String getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }
}
