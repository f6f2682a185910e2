package com.tornevo.core.model;

import java.io.Serializable;

public class InstructorDataItem implements Serializable {
    private String name;
    private String picture;
    private String id;

    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }
}
