package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CounsellingResponseModel implements Serializable {
    private int status;
    private String message;
    private List<CounsellingDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
