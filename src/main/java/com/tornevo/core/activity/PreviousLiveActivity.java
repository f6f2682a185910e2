package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LiveUpcomingCourseFragment;

/**
 * A course's live classes opened from its "view more": shows LiveUpcomingCourseFragment, which
 * reads the course id ("courseid"), "isPurchased" and "isFolderCourse" from the extras.
 */
public class PreviousLiveActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LiveUpcomingCourseFragment();
    }
}
