package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseCategoryFragment;

/**
 * Courses filtered by category: CourseCategoryFragment lists the course categories and a tapped
 * one shows its courses.
 */
public class CourseFilterActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseCategoryFragment();
    }
}
