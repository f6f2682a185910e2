package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderCourseContentsFragment;

/** Shows FolderCourseContentsFragment. */
public class FolderCoursesContentsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderCourseContentsFragment();
    }
}
