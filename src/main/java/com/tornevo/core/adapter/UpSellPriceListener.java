package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;

public interface UpSellPriceListener {
    void updatePrice(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel);
}
