package com.tornevo.core.model;

import java.io.Serializable;

public class BottomNavModel implements Serializable {
    private String position;
    private String type;
    private String title;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
