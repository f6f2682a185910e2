package com.tornevo.core.model;

import java.io.Serializable;

public class GridModel implements Serializable {
    private String title;
    private int icon;
    private int background;
    private int count;
    private int tileId;

    public GridModel(String title, int icon, int background, int count, int tileId) {
        this.title = title;
        this.icon = icon;
        this.background = background;
        this.count = count;
        this.tileId = tileId;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public int getTileId() {
        return tileId;
    }
}
