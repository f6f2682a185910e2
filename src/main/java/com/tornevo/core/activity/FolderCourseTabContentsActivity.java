package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderCourseContentsFragment;

/** Shows FolderCourseContentsFragment. */
public class FolderCourseTabContentsActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The contents shown are a folder course's; no caller puts the flag the fragment requires.
        getIntent().putExtra("isFolderCourse", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return new FolderCourseContentsFragment();
    }
}
