package com.tornevo.core.model;

import java.io.Serializable;

public class PopUpModel implements Serializable {
    private String title;
    private String imageLink;
    private String typeFlag;
    private String url;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
