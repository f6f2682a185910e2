package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TrendingNewsResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TrendingNew> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TrendingNew> getData() {
        return data;
    }
}
