package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class SearchSharesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<AllShareModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllShareModel> getData() {
        return data;
    }
}
