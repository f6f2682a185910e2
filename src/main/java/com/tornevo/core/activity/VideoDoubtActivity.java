package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.VideoDoubtFragment;

/** Shows VideoDoubtFragment. */
public class VideoDoubtActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new VideoDoubtFragment();
    }
}
