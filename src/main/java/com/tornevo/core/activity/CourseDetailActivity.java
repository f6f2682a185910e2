package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseDetailFragment;

/** Shows CourseDetailFragment. */
public class CourseDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseDetailFragment();
    }
}
