package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LiveTestTileFragment;

/** Shows LiveTestTileFragment. */
public class LiveTestTileActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LiveTestTileFragment();
    }
}
