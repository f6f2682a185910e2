package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TestOmrResultFragment;

/** Shows TestOmrResultFragment. */
public class TestOmrResultActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TestOmrResultFragment();
    }
}
