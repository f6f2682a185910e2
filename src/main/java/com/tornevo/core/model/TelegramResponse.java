package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TelegramResponse implements Serializable {
    private int status;
    private String message;
    private List<TelegramModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramModel> getData() {
        return data;
    }
}
