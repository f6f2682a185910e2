package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelAllCourseResponse implements Serializable {
    private ArrayList<ModelAllCourseData> data;

    public ArrayList<ModelAllCourseData> getData() {
        return data;
    }
}
