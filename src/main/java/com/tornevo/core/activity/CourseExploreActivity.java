package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.VideoCourseDetailFragment;

/** Shows VideoCourseDetailFragment. */
public class CourseExploreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new VideoCourseDetailFragment();
    }
}
