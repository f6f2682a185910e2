package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class SliderResponse implements Serializable {
    private int status;
    private String message;
    private List<SliderData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderData> getData() {
        return data;
    }
}
