package com.tornevo.core.model;

import java.io.Serializable;

public class StudyPassDataModel implements Serializable {
    private String apiUrl;
    private String id;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getId() {
        return id;
    }
}
