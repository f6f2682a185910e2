package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CategorizedBookResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CategorizedBookDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
