package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FreeTestSeriesFragment;

/**
 * The previous years' papers from the home screen's tile: FreeTestSeriesFragment, the list the test
 * series screen shows under its "previous year papers" tab.
 */
public class PreviousYearsPaperActivity extends TestSeriesHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FreeTestSeriesFragment();
    }
}
