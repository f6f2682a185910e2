package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MockTestPDFFragment;

/** Shows MockTestPDFFragment. */
public class MockTestPDFActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new MockTestPDFFragment();
    }
}
