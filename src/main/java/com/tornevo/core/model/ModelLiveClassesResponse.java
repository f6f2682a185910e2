package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ModelLiveClassesResponse implements Serializable {
    private int status;
    private String message;
    private List<ModelLiveClassesData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ModelLiveClassesData> getData() {
        return data;
    }
}
