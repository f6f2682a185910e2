package com.tornevo.core.model;

import java.io.Serializable;

public class StudyPassDataModel implements Serializable {
    private String apiUrl;
    private String id;
    private String name;
    private String image;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    private String picture;

    public String getPicture() {
        return picture;
    }
}
