package com.tornevo.core.model;

import java.io.Serializable;

public class CurrentAffairBytesModel implements Serializable {
    private String image;
    private String title;
    private String description;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
