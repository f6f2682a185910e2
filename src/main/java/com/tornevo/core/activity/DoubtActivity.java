package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.DoubtFragment;

/** Shows DoubtFragment. */
public class DoubtActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new DoubtFragment();
    }
}
