package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class RankResponse implements Serializable {
    private int status;
    private String message;
    private List<RankModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RankModel> getData() {
        return data;
    }
}
