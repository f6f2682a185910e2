package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtCommentDataModel implements Serializable {
    private String userName;
    private String comment;
    private String id;

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }
}
