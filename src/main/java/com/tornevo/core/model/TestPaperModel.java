package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestPaperModel implements Serializable {
    private List<TestSectionModel> testSectionModelArrayList;
    private String marks;
    private List<SectionOverviewEntity> sectionOverviewEntityArrayList;
    private String title;
    private String time;
    private String freeFlag;
    private String id;
    private boolean isCompleted;

    public TestPaperModel(TestTitleModel testTitleModel, List<TestSectionModel> testSectionModelArrayList) {
        this.id = testTitleModel.getId();
        this.title = testTitleModel.getTitle();
        this.time = testTitleModel.getTime();
        this.marks = testTitleModel.getMarks();
        this.freeFlag = testTitleModel.getFreeFlag();
        this.testSectionModelArrayList = testSectionModelArrayList;
    }

    public List<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public List<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public void setSectionOverviewEntityArrayList(List<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    /** Seconds left on the test clock when the attempt was last saved. */
    private int remainingTime;

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
