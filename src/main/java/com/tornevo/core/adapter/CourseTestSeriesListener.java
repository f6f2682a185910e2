package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseTestSeriesDataModel;

public interface CourseTestSeriesListener {
    void adapterOnClick(CourseTestSeriesDataModel singleItem);
}
