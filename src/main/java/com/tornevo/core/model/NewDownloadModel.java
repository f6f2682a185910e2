package com.tornevo.core.model;

import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    private String encryption;
    private String downloadLink;
    private String savedPath;
    public String It;
    private String id;
    public String Equal;
    private String courseId;
    private String courseName;

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getIt() {
        return It;
    }

    public String getId() {
        return id;
    }

    public String getEqual() {
        return Equal;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
