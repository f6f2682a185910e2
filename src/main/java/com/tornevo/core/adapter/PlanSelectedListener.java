package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

/** Told which subscription plan of a course or test series the user picked. */
public interface PlanSelectedListener {
    void selectedPlan(CourseSubscriptionModel courseSubscriptionModel);
}
