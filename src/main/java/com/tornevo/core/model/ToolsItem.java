package com.tornevo.core.model;

import java.io.Serializable;

public class ToolsItem implements Serializable {
    private int icon;
    private String title;
    private boolean isSelected;

    public ToolsItem(int icon, String title, boolean isSelected) {
        this.icon = icon;
        this.title = title;
        this.isSelected = isSelected;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
