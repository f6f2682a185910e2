package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CategoryCourseFragment;

/**
 * The courses of an app with a single category (a premium app): CategoryCourseFragment with no
 * category, which lists all the courses in one list.
 */
public class SingleCategoryActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CategoryCourseFragment();
    }
}
