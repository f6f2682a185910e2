package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.YoutubeClassFragment2;

/** Shows YoutubeClassFragment2. */
public class YoutubeClassActivity2 extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new YoutubeClassFragment2();
    }
}
