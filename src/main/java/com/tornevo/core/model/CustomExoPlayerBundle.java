package com.tornevo.core.model;

import java.io.Serializable;

public class CustomExoPlayerBundle implements Serializable {
    private String videoUrl;
    private String title;

    public CustomExoPlayerBundle(String videoUrl, String title) {
        this.videoUrl = videoUrl;
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }
}
