package com.tornevo.core.model;

import java.io.Serializable;

public class Item implements Serializable {
    private String title;
    private String id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
