package com.tornevo.core.model;

import java.io.Serializable;

public class LiveUpcomingResponse implements Serializable {
    private int status;
    private String message;
    private UpcomingLiveModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
