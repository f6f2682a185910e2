package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ExampurStyleCourseFragment;

/** Shows ExampurStyleCourseFragment. */
public class ExampurStyleCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ExampurStyleCourseFragment();
    }
}
