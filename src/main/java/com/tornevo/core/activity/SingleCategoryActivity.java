package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CategoryCourseFragment;

/**
 * The courses of an app with a single category (a premium app): CategoryCourseFragment with no
 * category, which lists all the courses in one list. An Exampur-style course screen, as the
 * fragment's Exampur-style list needs its host to be.
 */
public class SingleCategoryActivity extends ExampurStyleCourseActivity {

    @Override
    protected Fragment createFragment() {
        return new CategoryCourseFragment();
    }
}
