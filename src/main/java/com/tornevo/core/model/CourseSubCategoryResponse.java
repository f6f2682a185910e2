package com.tornevo.core.model;

import java.io.Serializable;

public class CourseSubCategoryResponse implements Serializable {
    private String types;

    public String getTypes() {
        return types;
    }
}
