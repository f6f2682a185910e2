package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.InstructorFragment;

/** Shows InstructorFragment. */
public class TeacherDetailsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new InstructorFragment();
    }
}
