package com.tornevo.core.model;

import java.io.Serializable;

public class FeedDataModel implements Serializable {
    private String id;
    private String itemType;
    private String url;
    private String title;
    private String videoUrl;
    private String imageUrl;
    private String itemId;

    public String getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }
}
