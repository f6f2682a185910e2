package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MyTestSeriesFragment;

/** The user's own test series (MyTestSeriesFragment), as the super test home's "my tests" opens them. */
public class MyTestActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new MyTestSeriesFragment();
    }
}
