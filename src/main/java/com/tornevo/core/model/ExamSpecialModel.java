package com.tornevo.core.model;

import java.io.Serializable;

public class ExamSpecialModel implements Serializable {
    public String title;
    public String dateAndTime;
    public String views;
    private String id;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
}
