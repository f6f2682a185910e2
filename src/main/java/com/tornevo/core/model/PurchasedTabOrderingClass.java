package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedTabOrderingClass implements Serializable {
    private String demoAsFirst;
    private String vodAsFirst;
    private String liveAndUpcoming;
    private String test;
    private String recorded;
    private String recordedUpcoming;
    private String onlyUpcoming;
    private String telegram;
    private String allDoubts;
    private String myDoubts;
    private String feed;
    private String liveDoubts;
    private String videoDoubts;
    private String quiz;
    private String groups;
    private String doubtBuddy;

    public String getDemoAsFirst() {
        return demoAsFirst;
    }

    public String getVodAsFirst() {
        return vodAsFirst;
    }

    public String getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public String getTest() {
        return test;
    }

    public String getRecorded() {
        return recorded;
    }

    public void setRecorded(String recorded) {
        this.recorded = recorded;
    }

    public String getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public String getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getAllDoubts() {
        return allDoubts;
    }

    public String getMyDoubts() {
        return myDoubts;
    }

    public String getFeed() {
        return feed;
    }

    public String getLiveDoubts() {
        return liveDoubts;
    }

    public String getVideoDoubts() {
        return videoDoubts;
    }

    public String getQuiz() {
        return quiz;
    }

    public String getGroups() {
        return groups;
    }

    public String getDoubtBuddy() {
        return doubtBuddy;
    }
}
