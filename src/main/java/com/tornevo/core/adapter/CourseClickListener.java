package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseClickListener {
    void onClick(CourseModel courseModel);
}
