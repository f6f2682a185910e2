package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class DoubtCommentResponseModel implements Serializable {
    private int status;
    private String message;
    private List<DoubtCommentModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentModel> getData() {
        return data;
    }
}
