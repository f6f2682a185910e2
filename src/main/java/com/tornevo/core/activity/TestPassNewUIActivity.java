package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TestPassHomeFragment;

/** Shows TestPassHomeFragment. */
public class TestPassNewUIActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TestPassHomeFragment();
    }
}
