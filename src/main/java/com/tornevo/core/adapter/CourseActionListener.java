package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseActionListener {
    void viewCourse(CourseModel model);

    void viewDemo(CourseModel model);

    void viewDetails(CourseModel model);
}
