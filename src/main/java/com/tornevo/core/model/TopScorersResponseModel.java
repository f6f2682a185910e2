package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TopScorersResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TopScorerItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopScorerItem> getData() {
        return data;
    }
}
