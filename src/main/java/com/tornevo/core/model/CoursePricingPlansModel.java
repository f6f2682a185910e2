package com.tornevo.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    private String name;
    private String price;
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
