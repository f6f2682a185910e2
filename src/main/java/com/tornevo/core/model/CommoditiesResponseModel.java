package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CommoditiesResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CommoditiesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CommoditiesModel> getData() {
        return data;
    }
}
