package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class InstantDoubtsResponse implements Serializable {
    private int status;
    private String message;
    private List<InstantDoubtsData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstantDoubtsData> getData() {
        return data;
    }
}
