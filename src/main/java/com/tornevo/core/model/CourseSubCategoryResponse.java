package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseSubCategoryResponse implements Serializable {
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
