package com.tornevo.core.model;

import java.io.Serializable;

public class SubCategoryDataModel implements Serializable {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
