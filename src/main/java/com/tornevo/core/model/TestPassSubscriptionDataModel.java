package com.tornevo.core.model;

import java.io.Serializable;

public class TestPassSubscriptionDataModel implements Serializable {
    private String id;
    private String course_name;
    private String small_course_logo;
    private String price;
    private int is_paid;

    public int is_paid() {
        return is_paid;
    }

    public String getId() {
        return id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_paid() {
        return is_paid;
    }
}
