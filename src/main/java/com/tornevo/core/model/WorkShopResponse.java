package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class WorkShopResponse implements Serializable {
    private int status;
    private String message;
    private List<WorkShopItems> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<WorkShopItems> getData() {
        return data;
    }
}
