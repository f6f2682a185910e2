package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FreeCourseBottomFragment;
import com.tornevo.core.fragment.YoutubeClassFragment2;

/**
 * Shows YoutubeClassFragment2, the free classes of the exam named by the "examid"/"examName" extras it
 * reads; opened with no exam (as the home tiles open it), the exams to choose from
 * (FreeCourseBottomFragment) under the "title" extra.
 */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        if (getIntent().getStringExtra("examid") == null) {
            return new FreeCourseBottomFragment(getIntent().getStringExtra("title"));
        }
        return new YoutubeClassFragment2();
    }
}
