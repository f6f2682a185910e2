package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestPassSubscriptionResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TestPassSubscriptionDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestPassSubscriptionDataModel> getData() {
        return data;
    }
}
