package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TestMyAttemptsFragment;

/** The user's results: the tests and subjective tests attempted (TestMyAttemptsFragment), from the super test home's result card. */
public class DashboardActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TestMyAttemptsFragment();
    }
}
