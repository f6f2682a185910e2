package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LiveTestTileFragment;

/** Shows LiveTestTileFragment. */
public class LiveTestTileActivity extends FragmentHostActivity implements listener.TestSeriesListener {

    @Override
    protected Fragment createFragment() {
        return new LiveTestTileFragment();
    }
}
