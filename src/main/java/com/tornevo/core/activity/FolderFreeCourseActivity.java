package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderFreeCourseFragment;

/** Shows FolderFreeCourseFragment. */
public class FolderFreeCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderFreeCourseFragment();
    }
}
