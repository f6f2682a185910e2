package com.tornevo.core.model;

import java.io.Serializable;

public class CourseExpiryNotificationModel implements Serializable {
    private String courseModel;
    private String notifyWhen;

    public String getCourseModel() {
        return courseModel;
    }

    public String getNotifyWhen() {
        return notifyWhen;
    }
}
