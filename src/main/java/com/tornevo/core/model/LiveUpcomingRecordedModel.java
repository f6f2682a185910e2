package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveUpcomingRecordedModel implements Serializable {
    private List<AllRecordModel> live;
    private List<AllRecordModel> upcoming;
    private List<AllRecordModel> recorded;

    public List<AllRecordModel> getLive() {
        return live;
    }

    public List<AllRecordModel> getUpcoming() {
        return upcoming;
    }

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }
}
