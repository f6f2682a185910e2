package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class SubCategoryResponseModel implements Serializable {
    private int status;
    private String message;
    private List<SubCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
