package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TestSeriesFragment;

/** Shows TestSeriesFragment. */
public class TestSeriesActivity extends TestSeriesHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TestSeriesFragment();
    }
}
