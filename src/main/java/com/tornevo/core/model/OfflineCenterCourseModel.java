package com.tornevo.core.model;

import java.io.Serializable;

/** A course taught at an offline center. */
public class OfflineCenterCourseModel implements Serializable {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
