package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NewTestTitleFragment;

/** Shows NewTestTitleFragment. */
public class NewTestTitleActivity extends FragmentHostActivity implements listener.TestSeriesListener {

    @Override
    protected Fragment createFragment() {
        return new NewTestTitleFragment();
    }
}
