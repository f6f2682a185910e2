package com.tornevo.core.model;

import java.io.Serializable;

public class TopScorerItem implements Serializable {
    private String name;
    private String marks;
    private String photo;

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }

    public String getPhoto() {
        return photo;
    }
}
