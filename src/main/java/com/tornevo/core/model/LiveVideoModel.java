package com.tornevo.core.model;

import java.io.Serializable;

public class LiveVideoModel implements Serializable {
    private String title;
    private String courseId;
    private String id;
    private String ytFlag;

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public String getYtFlag() {
        return ytFlag;
    }
}
