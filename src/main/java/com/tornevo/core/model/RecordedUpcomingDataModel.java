package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class RecordedUpcomingDataModel implements Serializable {
    private List<AllRecordModel> recorded;
    private List<AllRecordModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<AllRecordModel> getUpcoming() {
        return upcoming;
    }
}
