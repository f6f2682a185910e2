package com.tornevo.core.model;

import java.io.Serializable;

public class ApiVersionModel implements Serializable {
    private String oldVersion;
    private String newVersion;

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
