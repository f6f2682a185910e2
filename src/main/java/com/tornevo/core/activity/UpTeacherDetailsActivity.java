package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.AllUpCourseFragment;

/** Shows AllUpCourseFragment. */
public class UpTeacherDetailsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new AllUpCourseFragment();
    }
}
