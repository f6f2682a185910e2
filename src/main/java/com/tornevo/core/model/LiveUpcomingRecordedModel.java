package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveUpcomingRecordedModel implements Serializable {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
