package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseItemCallback {
    void paymentOptions(CourseModel model);

    void viewCourse(CourseModel model, boolean isPurchased);
}
