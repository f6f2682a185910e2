package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;

/**
 * The folder course's page when folder courses use the new UI: shows FolderNewCourseDetailFragment
 * for the course its caller selected in FolderCourseViewModel.
 */
public class FolderCourseExploreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderNewCourseDetailFragment();
    }
}
