package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The ids of the courses and folder courses deleted or disabled, whose downloads go. */
public class DeletedDisabledItemsModel implements Serializable {
    private List<String> normal_courses;
    private List<String> folder_wise_courses;

    public DeletedDisabledItemsModel(List<String> normal_courses, List<String> folder_wise_courses) {
        this.normal_courses = normal_courses;
        this.folder_wise_courses = folder_wise_courses;
    }

    public List<String> getNormal_courses() {
        return normal_courses == null ? new ArrayList<>() : normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return folder_wise_courses == null ? new ArrayList<>() : folder_wise_courses;
    }
}
