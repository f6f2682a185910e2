package com.tornevo.core.model;

import java.io.Serializable;

public class FolderCourseContentsModel implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
