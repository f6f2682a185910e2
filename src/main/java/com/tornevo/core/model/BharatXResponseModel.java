package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class BharatXResponseModel implements Serializable {
    private int status;
    private String message;
    private List<BharatXDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BharatXDataModel> getData() {
        return data;
    }
}
