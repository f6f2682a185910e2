package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassStudyModel implements Serializable {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
