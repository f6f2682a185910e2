package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseLiveInteractiveFragment;

/** The live interactive class (ytFlag 0, live type 2): shows CourseLiveInteractiveFragment. */
public class LiveInteractiveActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseLiveInteractiveFragment();
    }
}
