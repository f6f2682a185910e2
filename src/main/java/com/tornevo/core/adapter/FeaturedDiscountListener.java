package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

public interface FeaturedDiscountListener {
    void selectedPlan(CourseModel courseModel, CoursePricingPlansModel pricingPlan);
}
