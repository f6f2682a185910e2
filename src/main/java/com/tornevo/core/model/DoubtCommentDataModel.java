package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtCommentDataModel implements Serializable {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
