package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ZoneFragment;

/** Shows ZoneFragment. */
public class ZoneActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ZoneFragment();
    }
}
