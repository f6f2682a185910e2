package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ShortsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<ShortsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsDataModel> getData() {
        return data;
    }
}
