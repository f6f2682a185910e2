package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class ModelPurchasedCourseResponse implements Serializable {
    private List<ModelPurchasedCourseData> data;

    public List<ModelPurchasedCourseData> getData() {
        return data;
    }
}
