package com.tornevo.core.model;

import java.io.Serializable;

public class FreeCourseTabOrdering implements Serializable {
    private boolean recordedAsFirst;
    private boolean liveAndUpcoming;
    private boolean onlyLive;
    private boolean telegram;

    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean liveAndUpcoming, boolean onlyLive, boolean telegram) {
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
        this.telegram = telegram;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public boolean getTelegram() {
        return telegram;
    }
}
