package com.tornevo.core.model;

import java.io.Serializable;

public class SocialLinksModel implements Serializable {
    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
