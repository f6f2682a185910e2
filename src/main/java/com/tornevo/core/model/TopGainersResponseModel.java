package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TopGainersResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TopGainerX> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopGainerX> getData() {
        return data;
    }
}
