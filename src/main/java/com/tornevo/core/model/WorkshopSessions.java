package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class WorkshopSessions implements Serializable {
    private int status;
    private String message;
    private List<SessionsItem> data;

    public List<SessionsItem> getData() {
        return data;
    }
}
