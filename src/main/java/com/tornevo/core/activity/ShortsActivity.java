package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ShortsFragment;

/** Shows ShortsFragment. */
public class ShortsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ShortsFragment();
    }
}
