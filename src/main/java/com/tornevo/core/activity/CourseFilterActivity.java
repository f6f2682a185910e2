package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseCategoryFragment;

/**
 * Courses filtered by category: CourseCategoryFragment lists the course categories and a tapped
 * one shows its courses (CategoryCourseFragment, whose Exampur-style list needs an Exampur-style
 * course screen as its host).
 */
public class CourseFilterActivity extends ExampurStyleCourseActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseCategoryFragment();
    }
}
