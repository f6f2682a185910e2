package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class QuickLinkResponseModel implements Serializable {
    private int status;
    private String message;
    private List<QuickLinkDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuickLinkDataModel> getData() {
        return data;
    }
}
