package com.tornevo.core.model;

import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
