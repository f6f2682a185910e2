package com.tornevo.core.model;

import java.io.Serializable;

public class JobNotification implements Serializable {
    private String title;
    private String date;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
