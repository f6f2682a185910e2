package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ModelAllCourseResponse implements Serializable {
    private List<ModelAllCourseData> data;

    public List<ModelAllCourseData> getData() {
        return data;
    }
}
