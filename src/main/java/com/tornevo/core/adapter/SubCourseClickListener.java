package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface SubCourseClickListener {
    void subCourseOnClick(CourseModel subCourse);
}
