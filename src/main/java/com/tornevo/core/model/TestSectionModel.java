package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSectionModel implements Serializable {
    private String sectionId;
    private String sectionTitle;
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;
    private String cutoffScore;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }
}
