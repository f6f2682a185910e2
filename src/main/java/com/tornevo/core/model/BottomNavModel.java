package com.tornevo.core.model;

import java.io.Serializable;

public class BottomNavModel implements Serializable {
    private int position;
    private String type;
    private String title;

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
