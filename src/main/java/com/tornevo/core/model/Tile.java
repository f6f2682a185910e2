package com.tornevo.core.model;

import java.io.Serializable;

public class Tile implements Serializable {
    private String title;
    private String type;
    private String link;
    private String examId;
    private String It;
    private String folderId;
    private String id;
    private String tileType;
    private String section;
    private String intent;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getExamId() {
        return examId;
    }

    public String getIt() {
        return It;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getId() {
        return id;
    }

    public String getTileType() {
        return tileType;
    }

    public String getSection() {
        return section;
    }

    public String getIntent() {
        return intent;
    }
}
