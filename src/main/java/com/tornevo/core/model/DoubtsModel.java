package com.tornevo.core.model;

import java.io.Serializable;

public class DoubtsModel implements Serializable {
    private String userName;
    private long timestamp;
    private String doubt;
    private String imageLink;
    private String doubtId;

    public String getUserName() {
        return userName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDoubtId() {
        return doubtId;
    }
}
