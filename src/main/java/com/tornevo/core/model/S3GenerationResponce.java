package com.tornevo.core.model;

import java.io.Serializable;

public class S3GenerationResponce implements Serializable {
    private int status;
    private String message;
    private S3GenerationModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public S3GenerationModel getData() {
        return data;
    }
}
