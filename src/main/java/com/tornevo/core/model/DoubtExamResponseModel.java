package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class DoubtExamResponseModel implements Serializable {
    private int status;
    private String message;
    private List<DoubtExamDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
