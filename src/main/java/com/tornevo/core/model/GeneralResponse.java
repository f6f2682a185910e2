package com.tornevo.core.model;

import java.io.Serializable;

public class GeneralResponse implements Serializable {
    private int status;
    private String message;
    private GeneralModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GeneralModel getData() {
        return data;
    }
}
