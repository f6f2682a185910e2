package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;

/** Shows FolderNewCourseDetailFragment. */
public class FolderNewCourseDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderNewCourseDetailFragment();
    }
}
