package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TilesResponse implements Serializable {
    private int status;
    private String message;
    private List<TilesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TilesModel> getData() {
        return data;
    }
}
