package com.tornevo.core.model;

import java.io.Serializable;

public class ShortsDataModel implements Serializable {
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
