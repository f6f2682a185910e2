package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SuperTestFragment;

/** Shows SuperTestFragment. */
public class SuperTestActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new SuperTestFragment();
    }
}
