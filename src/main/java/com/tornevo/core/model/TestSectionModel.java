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

    public TestSectionModel(String sectionId, String sectionTitle, ArrayList<TestQuestionModel> testQuestionModelArrayList,
                            ArrayList<TestQuestionModel> translationQuestionModelArrayList, String cutoffScore) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.testQuestionModelArrayList = testQuestionModelArrayList;
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
        this.cutoffScore = cutoffScore;
    }
}
