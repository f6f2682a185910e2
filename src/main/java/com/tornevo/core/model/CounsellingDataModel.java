package com.tornevo.core.model;

import java.io.Serializable;

/** A counselling session on offer: its title, what it is about and the link it is joined or booked at. */
public class CounsellingDataModel implements Serializable {

    private String id;
    private String title;
    private String description;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
