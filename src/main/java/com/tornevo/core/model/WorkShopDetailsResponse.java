package com.tornevo.core.model;

import java.io.Serializable;

public class WorkShopDetailsResponse implements Serializable {
    private int status;
    private String message;
    private WorkShopItems data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public WorkShopItems getData() {
        return data;
    }
}
