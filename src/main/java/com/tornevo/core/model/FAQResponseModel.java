package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class FAQResponseModel implements Serializable {
    private int status;
    private String message;
    private List<FAQDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FAQDataModel> getData() {
        return data;
    }
}
