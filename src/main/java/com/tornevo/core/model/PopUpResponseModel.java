package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class PopUpResponseModel implements Serializable {
    private int status;
    private String message;
    private List<PopUpModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PopUpModel> getData() {
        return data;
    }
}
