package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LinkedCourseFragment;

/** Shows LinkedCourseFragment. */
public class LinkedCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LinkedCourseFragment();
    }
}
