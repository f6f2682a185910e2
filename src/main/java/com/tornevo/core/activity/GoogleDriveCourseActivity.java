package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.GoogleDriveCourseFragment;

/** Shows GoogleDriveCourseFragment. */
public class GoogleDriveCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new GoogleDriveCourseFragment();
    }
}
