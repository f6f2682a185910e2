package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class UpcomingLiveModel implements Serializable {
    private List<AllRecordModel> live;
    private List<AllRecordModel> upcoming;

    public List<AllRecordModel> getLive() {
        return live;
    }

    public List<AllRecordModel> getUpcoming() {
        return upcoming;
    }
}
