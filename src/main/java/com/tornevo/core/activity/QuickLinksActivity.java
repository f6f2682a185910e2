package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FreeEpisodesFragment;

/** Shows FreeEpisodesFragment: the quick links, each opened by its kind of link. */
public class QuickLinksActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FreeEpisodesFragment();
    }
}
