package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseLiveDoubtsFragment;

/** Shows CourseLiveDoubtsFragment. */
public class CourseLiveDoubtsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseLiveDoubtsFragment();
    }
}
