package com.tornevo.core.model;

import java.io.Serializable;

public class LiveUpcomingRecordedResponse implements Serializable {
    private int status;
    private String message;
    private LiveUpcomingRecordedModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
