package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MyCourseFragment;

/** Shows MyCourseFragment. */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new MyCourseFragment();
    }
}
