package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorDataItem implements Serializable {
    private String name;
    private String picture;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
