package com.tornevo.core.model;

import java.io.Serializable;

public class CourseCategoryItem implements Serializable {
    private String examCategory;

    public String getExamCategory() {
        return examCategory;
    }
}
