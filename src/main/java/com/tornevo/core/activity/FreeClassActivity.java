package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.YoutubeClassFragment;

/** Shows YoutubeClassFragment. */
public class FreeClassActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new YoutubeClassFragment();
    }
}
