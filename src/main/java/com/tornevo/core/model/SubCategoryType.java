package com.tornevo.core.model;

import java.io.Serializable;

public class SubCategoryType implements Serializable {
    private String type;

    public String getType() {
        return type;
    }
}
