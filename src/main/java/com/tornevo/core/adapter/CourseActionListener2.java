package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseActionListener2 {
    void paymentOptions(CourseModel model);
}
