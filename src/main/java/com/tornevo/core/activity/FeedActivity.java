package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FeedFragment;

/** Shows FeedFragment. */
public class FeedActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FeedFragment();
    }
}
