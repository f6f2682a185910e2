package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface SectionListener {
    default void folderOnClick(CourseModel folder) {
    }

    default void insertDemoLead(String id) {
    }
}
