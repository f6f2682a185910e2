package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.GoogleDriveCourseFragment;

/** Shows GoogleDriveCourseFragment. */
public class GoogleDriveCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new GoogleDriveCourseFragment();
    }

    /** A tapped category's courses open over the list in R.id.layout. */
    @Override
    protected int containerId() {
        return R.id.layout;
    }
}
