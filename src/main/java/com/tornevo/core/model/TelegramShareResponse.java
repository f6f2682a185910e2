package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TelegramShareResponse implements Serializable {
    private int status;
    private String message;
    private List<TelegramShare> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramShare> getData() {
        return data;
    }
}
