package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderCourseContentsFragment;

/** Shows FolderCourseContentsFragment. */
public class FolderCourseTabContentsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderCourseContentsFragment();
    }
}
