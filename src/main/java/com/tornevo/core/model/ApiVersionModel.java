package com.tornevo.core.model;

import java.io.Serializable;

public class ApiVersionModel implements Serializable {
    private String oldVersion;
    private String newVersion;
    private String key;

    public ApiVersionModel(String key, String oldVersion, String newVersion) {
        this.key = key;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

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

    public String getKey() {
        return key;
    }
}
