package com.tornevo.core.model;

import java.io.Serializable;

public class GenericModel implements Serializable {
    private int status;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
