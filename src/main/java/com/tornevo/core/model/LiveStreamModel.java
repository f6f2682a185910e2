package com.tornevo.core.model;

import java.io.Serializable;

public class LiveStreamModel implements Serializable {
    private String path;
    private String quality;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
