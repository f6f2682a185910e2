package com.tornevo.core.model;

import java.io.Serializable;

public class ShareDetailResponseModel implements Serializable {
    private int status;
    private String message;
    private ShareDetailsModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShareDetailsModel getData() {
        return data;
    }
}
