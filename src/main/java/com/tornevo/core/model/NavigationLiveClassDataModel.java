package com.tornevo.core.model;

import java.io.Serializable;

public class NavigationLiveClassDataModel implements Serializable {
    private String title;
    private String fileLink;

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }
}
