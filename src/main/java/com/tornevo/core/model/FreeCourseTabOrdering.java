package com.tornevo.core.model;

import java.io.Serializable;

public class FreeCourseTabOrdering implements Serializable {
    private String recordedAsFirst;
    private String liveAndUpcoming;
    private String onlyLive;
    private String telegram;

    public String getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(String recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public String getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(String liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public String getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(String onlyLive) {
        this.onlyLive = onlyLive;
    }

    public String getTelegram() {
        return telegram;
    }
}
