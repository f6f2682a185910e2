package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class AllConceptsResponse implements Serializable {
    private int status;
    private String message;
    private List<AllConceptModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
