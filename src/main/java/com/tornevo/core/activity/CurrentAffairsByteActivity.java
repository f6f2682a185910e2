package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CurrentAffairsByteFragment;

/** Shows CurrentAffairsByteFragment. */
public class CurrentAffairsByteActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CurrentAffairsByteFragment();
    }
}
