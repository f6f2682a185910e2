package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class NoteCategoryResponseModel implements Serializable {
    private int status;
    private String message;
    private List<NoteCategoryModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NoteCategoryModel> getData() {
        return data;
    }
}
