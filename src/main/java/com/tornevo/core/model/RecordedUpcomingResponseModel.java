package com.tornevo.core.model;

import java.io.Serializable;

public class RecordedUpcomingResponseModel implements Serializable {
    private int status;
    private String message;
    private RecordedUpcomingDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
