package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.DoubtFragment;

/**
 * Shows DoubtFragment: the student's own doubts when "isMyDoubt" is set, and a course's doubts
 * when a notification names its "courseId" (and "isFolder").
 */
public class DoubtActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        String courseId = getIntent().getStringExtra("courseId");
        return new DoubtFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false,
                getIntent().getBooleanExtra("isFolder", false), courseId == null ? "-1" : courseId);
    }
}
