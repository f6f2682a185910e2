package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class StudyMaterialUniqueCategoryResponse implements Serializable {
    private int status;
    private String message;
    private List<StudyMaterialUniqueCategoryData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
