package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedTabOrderingClass implements Serializable {
    private boolean demoAsFirst;
    private boolean vodAsFirst;
    private boolean liveAndUpcoming;
    private boolean test;
    private boolean recorded;
    private boolean recordedUpcoming;
    private boolean onlyUpcoming;
    private boolean telegram;
    private boolean allDoubts;
    private boolean myDoubts;
    private boolean feed;
    private boolean liveDoubts;
    private boolean videoDoubts;
    private boolean quiz;
    private boolean groups;
    private boolean doubtBuddy;

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getRecorded() {
        return recorded;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public boolean getFeed() {
        return feed;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public boolean getGroups() {
        return groups;
    }

    public boolean getDoubtBuddy() {
        return doubtBuddy;
    }
}
