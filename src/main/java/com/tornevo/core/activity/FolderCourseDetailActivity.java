package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;

/** Shows FolderNewCourseDetailFragment for the folder course its caller selected in FolderCourseViewModel. */
public class FolderCourseDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderNewCourseDetailFragment();
    }
}
