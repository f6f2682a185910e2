package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TopLoosersResponseModel implements Serializable {
    private int status;
    private String message;
    private List<TopLooser> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopLooser> getData() {
        return data;
    }
}
