package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class MyPurchaseResponse implements Serializable {
    private int status;
    private String message;
    private List<MyPurchaseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
