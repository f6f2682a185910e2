package com.tornevo.core.model;

import java.io.Serializable;

public class AppCategoryDataModel implements Serializable {
    private String id;
    private String banner;
    private String video;

    public String getId() {
        return id;
    }

    public String getBanner() {
        return banner;
    }

    public String getVideo() {
        return video;
    }
}
