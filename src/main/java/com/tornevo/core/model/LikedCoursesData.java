package com.tornevo.core.model;

import java.io.Serializable;

public class LikedCoursesData implements Serializable {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
