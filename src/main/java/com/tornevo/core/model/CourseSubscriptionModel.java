package com.tornevo.core.model;

import java.io.Serializable;

public class CourseSubscriptionModel implements Serializable {
    private String name;
    private String price;
    private String rzp_plan_id;

    public String getRzp_plan_id() {
        return rzp_plan_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
