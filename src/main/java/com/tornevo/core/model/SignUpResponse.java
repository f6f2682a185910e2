package com.tornevo.core.model;

import java.io.Serializable;

public class SignUpResponse implements Serializable {
    private int status;
    private String message;
    private SignUpModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}
