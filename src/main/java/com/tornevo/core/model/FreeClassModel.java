package com.tornevo.core.model;

import java.io.Serializable;

public class FreeClassModel implements Serializable {
    private String title;
    private String isPremiere;
    private String id;
    private String thumbnail;
    private String fileLink;

    public String getTitle() {
        return title;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }
}
